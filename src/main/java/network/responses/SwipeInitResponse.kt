package network.responses

import kotlinx.serialization.Serializable

/**
 * Neither field is nullable, so a null similarity_score fails decoding.
 */
@Serializable
@Ib.t_2
data class SwipeInitResponse(
    val images: List<SwipeItem>,
    val similarity_score: Float,
)
