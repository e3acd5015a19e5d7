/*
 * Converts CapturePaymentIntentRequest to and from a structured format through
 * kotlinx.serialization, using two keys, order_id and payer_id, at indexes 0 and 1. serialize
 * writes them in that index order. deserialize reads keys in whatever order the input gives and
 * records each one it sees in a bit mask. It builds the object only once the mask shows both keys.
 */
package data.network.requests

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("duplicates")
@OptIn(InternalSerializationApi::class)
internal object CapturePaymentIntentRequestSerializer : GeneratedSerializer<CapturePaymentIntentRequest> {
	/**
	 * Passing this lets the descriptor take its element descriptors from childSerializers, so the
	 * addElement order and the array order there must stay identical to the constructor order.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("com.talnora.fittok.data.network.requests.CapturePaymentIntentRequest", this, 2).apply {
			addElement("order_id", false)
			addElement("payer_id", false)
		}

	override fun serialize(encoder: Encoder, value: CapturePaymentIntentRequest) {
		val compositeOutput = encoder.beginStructure(descriptor)
		compositeOutput.encodeStringElement(descriptor, 0, value.orderId)
		compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.payerId)
		compositeOutput.endStructure(descriptor)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(String.serializer(), String.serializer().nullable)
	}

	override fun deserialize(decoder: Decoder): CapturePaymentIntentRequest {
		val compositeInput = decoder.beginStructure(descriptor)
		var index0: String? = null
		var index1: String? = null
		var bitMask0 = 0
		loop@ while (true) {
			val i = compositeInput.decodeElementIndex(descriptor)
			when (i) {
				/* index = 0 */
				0 -> {
					index0 = compositeInput.decodeStringElement(descriptor, 0)
					bitMask0 = bitMask0 or 0b1
				}
				/* index = 1 */
				1 -> {
					index1 = compositeInput.decodeNullableSerializableElement(descriptor, 1, String.serializer(), index1)
					bitMask0 = bitMask0 or 0b10
				}
				CompositeDecoder.Companion.DECODE_DONE -> break@loop
				else -> throw UnknownFieldException(i)
			}
		}
		compositeInput.endStructure(descriptor)
		// both fields are required
		if ((bitMask0 and 0b11) != 0b11) {
			// Example: input with only order_id gives bitMask0 = 0b01. 0b01 and 0b11 is 0b01, not
			// 0b11, so this throws and reports payer_id as missing.
			throwMissingFieldException(bitMask0, 0b11, descriptor)
		}
		// The !! cannot fail here, because bit 0 is set only after index0 has been given a
		// non-null String.
		return CapturePaymentIntentRequest(index0!!, index1 )
	}
}
