/*
 * Converts FXQuoteResponse to and from a two-element structure. deserialize reads currencyCode as
 * a string and rate as a float in whatever order the input gives, marks each with a bit, and
 * throws unless both bits are set; serialize writes them back as index 0 then index 1.
 */
package network.responses

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object FXQuoteResponseSerializer : GeneratedSerializer<FXQuoteResponse> {
    /**
     * Keys are the property names currencyCode and rate as written, and both are marked required.
     */
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.talnora.fittok.data.network.responses.FXQuoteResponse", this, 2).apply {
            addElement("currencyCode", false)
            addElement("rate", false)
        }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Float.serializer()
    )

    public override fun deserialize(decoder: Decoder): FXQuoteResponse {
        var local0: String? = null
        // Starts at 0.0f only because a non-null Float local needs a value; the mask check stops
        // this default from ever reaching the result.
        var local1: Float = 0.0f
        var bitMask0 = 0
        val composite = decoder.beginStructure(descriptor)
        var index = 0
        while (index != -1) {
            when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                -1 -> index = -1
                0 -> {
                    local0 = composite.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }

                1 -> {
                    local1 = composite.decodeFloatElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        composite.endStructure(descriptor)
        // Both elements are required
        if (3 != bitMask0 and 3) {
            // Example: {"currencyCode":"EUR"} sets only 0x1, so 1 and 3 = 1, not 3, and rate (bit
            // 0x2) is reported missing.
            throwMissingFieldException(bitMask0, 3, descriptor)
        }
        // The cast holds because bit 0x1 is set only after decodeStringElement assigns local0.
        return FXQuoteResponse(local0 as String, local1)
    }

    public override fun serialize(encoder: Encoder, value: FXQuoteResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.currencyCode)
        composite.encodeFloatElement(descriptor, 1, value.rate)
        composite.endStructure(descriptor)
    }
}
