/*
 * Converts CreatePaymentIntentResponse to and from a four-element structure. deserialize keeps
 * each element in a local as the input presents it, sets one bit per index, and throws unless all
 * four bits are set; serialize writes the elements back in index order. The descriptor,
 * childSerializers, the when branches and the encode calls share that index order, client_secret 0
 * to approval_url 3, so adding or moving a field means changing all of them together.
 */
package network.responses

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CreatePaymentIntentResponseSerializer : GeneratedSerializer<CreatePaymentIntentResponse> {
    /**
     * The count 4 must equal the number of addElement calls, and false marks every key as
     * required, which the 15 mask in deserialize enforces.
     */
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.talnora.fittok.data.network.responses.CreatePaymentIntentResponse", this, 4)
            .apply {
                addElement("client_secret", false)
                addElement("formatted_price", false)
                addElement("order_id", false)
                addElement("approval_url", false)
            }

    /**
     * The descriptor, built with this object, reads its element descriptors from this array by
     * index; only index 1, formatted_price, is non-nullable.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable
    )

    public override fun deserialize(decoder: Decoder): CreatePaymentIntentResponse {
        // One bit per element index: 0x1 client_secret, 0x2 formatted_price, 0x4 order_id, 0x8
        // approval_url.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        val composite = decoder.beginStructure(descriptor)
        var index = 0
        // Repeats until the decoder returns -1 for the end of the object; a key that appears twice
        // reaches its branch again and overwrites the local.
        while (index != -1) {
            when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                -1 -> index = -1
                0 -> {
                    local0 = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = String.serializer(),
                        previousValue = local0
                    )
                    bitMask0 = bitMask0 or 0x1
                }

                1 -> {
                    local1 = composite.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }

                2 -> {
                    local2 = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = String.serializer(),
                        previousValue = local2
                    )
                    bitMask0 = bitMask0 or 0x4
                }

                3 -> {
                    local3 = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = String.serializer(),
                        previousValue = local3
                    )
                    bitMask0 = bitMask0 or 0x8
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        composite.endStructure(descriptor)
        // All four elements are required
        if (15 != bitMask0 and 15) {
            // Example: input with only formatted_price and order_id gives a mask of 0x2 or 0x4 =
            // 6, and 6 and 15 = 6, not 15, so bits 0x1 and 0x8 are reported missing; a key present
            // with a JSON null still sets its bit.
            throwMissingFieldException(bitMask0, 15, descriptor)
        }
        // The cast holds because bit 0x2 is set only right after decodeStringElement assigns
        // local1.
        return CreatePaymentIntentResponse(local0, local1 as String, local2, local3)
    }

    public override fun serialize(encoder: Encoder, value: CreatePaymentIntentResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.clientSecret)
        composite.encodeStringElement(descriptor, 1, value.formattedPrice)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.orderId)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.approvalUrl)
        composite.endStructure(descriptor)
    }
}
