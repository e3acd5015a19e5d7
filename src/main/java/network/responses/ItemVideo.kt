/*
 * Video record of seven nullable vars that start at null, so it can be built empty and filled in
 * later, as its serializer does.
 */
package network.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable class ItemVideo {
    var id: String? = null

    @SerialName("created_at")
    var createdAt: String? = null

    @SerialName("video_url")
    var videoUrl: String? = null

    var prompt: String? = null

    var model: String? = null

    @SerialName("aspect_ratio")
    var aspectRatio: String? = null

    var resolution: String? = null

    override fun equals(other: Any?): Boolean = this === other || other is ItemVideo && (this.id == other.id) && (this.createdAt == other.createdAt) && (this.videoUrl == other.videoUrl) && (this.prompt == other.prompt) && (this.model == other.model) && (this.aspectRatio == other.aspectRatio) && (this.resolution == other.resolution)

    /**
     * Nulls count as 0: with only id set, the result is id.hashCode() times 31 to the sixth,
     * wrapping on Int overflow. Because every property is a var, changing any one of them changes
     * the hash.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = result * 31 + (createdAt?.hashCode() ?: 0)
        result = result * 31 + (videoUrl?.hashCode() ?: 0)
        result = result * 31 + (prompt?.hashCode() ?: 0)
        result = result * 31 + (model?.hashCode() ?: 0)
        result = result * 31 + (aspectRatio?.hashCode() ?: 0)
        result = result * 31 + (resolution?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels use the serial key names created_at, video_url and aspect_ratio rather than the
     * property names.
     */
    override fun toString(): String = "ItemVideo(id=$id, created_at=$createdAt, video_url=$videoUrl, prompt=$prompt, model=$model, aspect_ratio=$aspectRatio, resolution=$resolution)"

    public companion object
}
