/*
 * Converts a capture-payment-intent response to and from any kotlinx.serialization format, element
 * by element. Decoding reads elements in whatever order the format gives them and records each one
 * in a bitmask. It builds the response only once all three bits are set. Encoding writes the
 * elements back in index order 0 to 2. The descriptor, childSerializers and both methods must
 * agree on each element's index and nullability.
 */
package network.responses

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

object CapturePaymentIntentResponseSerializer : GeneratedSerializer<CapturePaymentIntentResponse> {
    /**
     * Element indices 0 to 2 follow the order of the addElement calls, and passing false marks
     * none of them as optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.talnora.fittok.data.network.responses.CapturePaymentIntentResponse", this, 3)
        .apply {
            addElement("order_id", false)
            addElement("payer_id", false)
            addElement("status", false)
        }

    override fun deserialize(decoder: Decoder): CapturePaymentIntentResponse {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        var orderId: String? = null
        var payerId: String? = null
        var status: String? = null
        // Element i sets bit 1 shl i. A key repeated in the input overwrites the earlier value and
        // sets the same bit again.
        var seen = 0
        loop@ while (true) {
            when (val index = decoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    break@loop
                }
                0 -> {
                    orderId = decoder.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    payerId = decoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), payerId)
                    seen = seen or 0x2
                }
                2 -> {
                    status = decoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), status)
                    seen = seen or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // All three elements are required, nullable ones included
        if (seen != 0x7) throwMissingFieldException(seen, 0x7, descriptor)
        // The bitmask check guarantees orderId was assigned, so the !! cannot fail here. For
        // example, input without payer_id leaves seen at 0x5 and throws before this line.
        return CapturePaymentIntentResponse(orderId!!, payerId, status)
    }

    override fun serialize(encoder: Encoder, value: CapturePaymentIntentResponse) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeStringElement(descriptor, 0, value.orderId)
        encoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.payerId)
        encoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.status)
        encoder.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable)

}
