/*
 * Converts GetCustomerResponse to and from two string elements, customer_id at index 0 and
 * ephemeral_key at index 1. deserialize reads them in any input order, sets bit 0x1 or 0x2 for
 * each, and throws unless both are set; serialize writes them in index order.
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
object GetCustomerResponseSerializer : GeneratedSerializer<GetCustomerResponse> {
    /**
     * Both keys are marked required, which the mask of 3 in deserialize enforces.
     */
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.talnora.fittok.data.network.responses.GetCustomerResponse", this, 2)
            .apply {
                addElement("customer_id", false)
                addElement("ephemeral_key", false)
            }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer()
    )

    public override fun deserialize(decoder: Decoder): GetCustomerResponse {
        var local0: String? = null
        var local1: String? = null
        var bitMask0 = 0
        val composite = decoder.beginStructure(descriptor)
        var index = 0
        // Each index the decoder reports selects a branch until -1 ends the object; any other
        // index throws UnknownFieldException, and a repeated key overwrites its local.
        while (index != -1) {
            when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                -1 -> index = -1
                0 -> {
                    local0 = composite.decodeStringElement(descriptor, 0)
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
            // Example: a body with only customer_id gives mask 1, and 1 and 3 = 1, not 3, so
            // ephemeral_key (bit 0x2) is reported missing.
            throwMissingFieldException(bitMask0, 3, descriptor)
        }
        // Both casts hold because each bit is set only right after its string is decoded.
        return GetCustomerResponse(local0 as String, local1 as String)
    }

    public override fun serialize(encoder: Encoder, value: GetCustomerResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.customerId)
        composite.encodeStringElement(descriptor, 1, value.ephemeralKey)
        composite.endStructure(descriptor)
    }
}
