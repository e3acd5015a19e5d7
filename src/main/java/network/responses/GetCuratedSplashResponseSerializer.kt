/*
 * Converts GetCuratedSplashResponse to and from a two-element structure, using the companion's
 * shared list serializer for images and plain string calls for description. deserialize collects
 * both in any input order, tracks them with bits 0x1 and 0x2, and throws unless both are present;
 * serialize writes images, then description.
 */
package network.responses

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object GetCuratedSplashResponseSerializer : GeneratedSerializer<GetCuratedSplashResponse> {
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.talnora.fittok.data.network.responses.GetCuratedSplashResponse", this, 2)
            .apply {
                addElement("images", false)
                addElement("description", false)
            }

    /**
     * Entry 0 of the companion array is non-null, so the !! holds; its null entry 1 is replaced
     * here by String.serializer().
     */
    public override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(GetCuratedSplashResponse.childSerializers[0]!!, String.serializer())

    public override fun deserialize(decoder: Decoder): GetCuratedSplashResponse {
        // Local copy of the companion array; only entry 0 is read from it.
        val childSerializers = GetCuratedSplashResponse.childSerializers
        var local0: List<String>? = null
        var local1: String? = null
        var bitMask0 = 0
        val composite = decoder.beginStructure(descriptor)
        var index = 0
        while (index != -1) {
            when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                -1 -> index = -1
                0 -> {
                    // The cast from the companion array is unchecked and holds only while entry 0
                    // stays a serializer for a list of strings.
                    local0 = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = childSerializers[0] as DeserializationStrategy<List<String>>,
                        previousValue = local0
                    )
                    bitMask0 = bitMask0 or 0x1
                }

                1 -> {
                    local1 = composite.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        composite.endStructure(descriptor)
        // Both elements are required
        if (3 != bitMask0 and 3) {
            // Example: a body with only images sets 0x1, so 1 and 3 = 1, and description is
            // reported missing; an empty images list still counts as present.
            throwMissingFieldException(bitMask0, 3, descriptor)
        }
        return GetCuratedSplashResponse(local0 as List<String>, local1 as String)
    }

    public override fun serialize(encoder: Encoder, value: GetCuratedSplashResponse) {
        val composite = encoder.beginStructure(descriptor)
        // Uses the same companion entry as deserialize, so both directions share one list format.
        composite.encodeSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = GetCuratedSplashResponse.childSerializers[0] as SerializationStrategy<List<String>>,
            value = value.images
        )
        composite.encodeStringElement(descriptor, 1, value.description)
        composite.endStructure(descriptor)
    }
}
