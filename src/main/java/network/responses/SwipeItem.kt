package network.responses

import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import kotlinx.serialization.Serializable

/**
 * Only id, created_at, updated_at and versioning are non-null. Every other field may arrive as
 * null.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class SwipeItem(
    val id: String,
    val created_at: String,
    val updated_at: String,
    val image_url: String?,
    val description: String?,
    val category: String?,
    val gender: String?,
    val product_name: String?,
    val product_url: String?,
    val ai_name: String?,
    val sub_categories: List<String>?,
    val tags: List<String>?,
    val price: Float?,
    val currency: String?,
    val video: ItemVideo?,
    val versioning: Long,
) {
    /**
     * The same item stamped with [timestamp], so an item sent again counts as a new one.
     */
    fun withVersioning(timestamp: Long): SwipeItem = copy(versioning = timestamp)
}
