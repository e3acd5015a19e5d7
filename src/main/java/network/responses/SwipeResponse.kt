/*
 * Swipe reply in which images, similarity_score and randomness may be null, but progress must be a
 * non-null number.
 */
package network.responses

import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import kotlinx.serialization.Serializable

@Serializable
@JsonIgnoreUnknownKeys
data class SwipeResponse(
    val images: List<SwipeItem>?,
    val progress: Float,
    val similarity_score: Float?,
    val randomness: Float?,
)
