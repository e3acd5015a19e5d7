/*
 * Match result holding hauls and image strings; @JsonIgnoreUnknownKeys makes Json skip any other
 * keys for this class. The companion lists the element serializers in the order hauls, images.
 */
package network.responses

import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@JsonIgnoreUnknownKeys @Serializable class MatchResultResponse {
    /**
     * Both lists are lateinit, so reading either one, including through equals, hashCode or
     * toString, throws until it has been assigned.
     */
    lateinit var hauls: List<HaulItem>

    lateinit var images: List<String>

    override fun equals(other: Any?): Boolean = this === other || other is MatchResultResponse && (this.hauls == other.hauls) && (this.images == other.images)

    override fun hashCode(): Int = hauls.hashCode() * 31 + images.hashCode()

    override fun toString(): String = "MatchResultResponse(hauls=$hauls, images=$images)"

    public companion object {
        public val childSerializers: Array<KSerializer<*>> = arrayOf(ListSerializer(HaulItem.serializer()), ListSerializer(String.serializer()))
    }
}
