/*
 * Haul entry with five required properties. Its equals and hashCode both cover all five; hashCode
 * folds description, gender, id, images and title in that order with multiplier 31, so equal items
 * always hash alike.
 */
package network.responses

import kotlinx.serialization.Serializable

@Serializable data class HaulItem(
    val description: String,
    val gender: String,
    val id: String,
    val images: List<String>,
    val title: String
) {
    override fun toString(): String = "HaulItem(description=$description, gender=$gender, id=$id, images=$images, title=$title)"
    override fun hashCode(): Int = (((((description.hashCode()) * 31 + gender.hashCode()) * 31 + id.hashCode()) * 31 + images.hashCode()) * 31 + title.hashCode())
    override fun equals(other: Any?): Boolean = this === other || other is HaulItem && (this.description == other.description) && (this.gender == other.gender) && (this.id == other.id) && (this.images == other.images) && (this.title == other.title)
    public companion object
}
