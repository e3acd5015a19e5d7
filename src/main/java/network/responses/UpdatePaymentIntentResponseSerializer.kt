/*
 * Reads and writes the one-field order-id response through a composite decoder and encoder.
 * Decoding reads element indices until the format signals the end with -1. It rejects any index
 * other than 0 and fails if order_id never appeared. Encoding writes order_id as a single string
 * element.
 */
package network.responses

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object UpdatePaymentIntentResponseSerializer : GeneratedSerializer<UpdatePaymentIntentResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.talnora.fittok.data.network.responses.UpdatePaymentIntentResponse", this, 1)
            .apply {
                addElement("order_id", false)
            }
    override fun deserialize(decoder: Decoder): UpdatePaymentIntentResponse {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        var orderId: String? = null
        var seen = 0
        loop@ while (true) {
            when (val index = decoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    break@loop
                }
                0 -> {
                    orderId = decoder.decodeStringElement(descriptor, 0)
                    // This assigns 1 rather than OR-ing because there is only one element. A
                    // repeated order_id key just overwrites orderId and leaves seen at 1.
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // The single element is required
        if (seen != 1) throwMissingFieldException(seen, 1, descriptor)
        // This is reached only when seen is 1, so orderId holds a decoded string and the !! cannot
        // throw.
        return UpdatePaymentIntentResponse(orderId!!)
    }

    override fun serialize(encoder: Encoder, value: UpdatePaymentIntentResponse) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeStringElement(descriptor, 0, value.orderId)
        encoder.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
}
