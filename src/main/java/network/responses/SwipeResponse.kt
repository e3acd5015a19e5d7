package network.responses

import kotlinx.serialization.Serializable

/**
 * Only progress is non-null. images may be null instead of an empty list.
 */
@Serializable
@Ib.t_2
data class SwipeResponse(
    val images: List<SwipeItem>?,
    val progress: Float,
    val similarity_score: Float?,
    val randomness: Float?,
)
