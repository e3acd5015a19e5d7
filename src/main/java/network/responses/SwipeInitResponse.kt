/*
 * First batch of swipe items with a similarity score; unknown JSON keys are skipped.
 */
package network.responses

import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import kotlinx.serialization.Serializable

@Serializable
@JsonIgnoreUnknownKeys
data class SwipeInitResponse(
    val images: List<SwipeItem>,
    val similarity_score: Float,
)
