/*
 * Encodes and decodes CreatePaymentIntentRequest through kotlinx.serialization as seven string
 * elements at indexes 0 to 6. serialize writes currency, product_id, session_id, user_locale,
 * payment_type, step and return_url in index order. deserialize accepts them in any order and sets
 * bit n of a mask as element n arrives. After the loop it rejects the input unless all seven bits
 * are set. The descriptor, childSerializers and both methods share this one index numbering, so
 * reordering any of them alone breaks the mapping.
 */
package data.network.requests

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
internal object CreatePaymentIntentRequestSerializer : GeneratedSerializer<CreatePaymentIntentRequest> {
	/**
	 * The false flag marks every element as not optional, so decoding never falls back on a
	 * constructor default and return_url must be present in the input.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("com.talnora.fittok.data.network.requests.CreatePaymentIntentRequest", this, 7).apply {
			addElement("currency", false)
			addElement("product_id", false)
			addElement("session_id", false)
			addElement("user_locale", false)
			addElement("payment_type", false)
			addElement("step", false)
			addElement("return_url", false)
		}

	/**
	 * Every element, return_url included, is written on each call, with no comparison against the
	 * default value.
	 */
	override fun serialize(encoder: Encoder, value: CreatePaymentIntentRequest) {
		val compositeOutput = encoder.beginStructure(descriptor)
		compositeOutput.encodeStringElement(descriptor, 0, value.currency)
		compositeOutput.encodeStringElement(descriptor, 1, value.productId)
		compositeOutput.encodeStringElement(descriptor, 2, value.sessionId)
		compositeOutput.encodeStringElement(descriptor, 3, value.userLocale)
		compositeOutput.encodeStringElement(descriptor, 4, value.paymentType)
		compositeOutput.encodeStringElement(descriptor, 5, value.step)
		compositeOutput.encodeStringElement(descriptor, 6, value.returnUrl)
		compositeOutput.endStructure(descriptor)
	}

	/**
	 * Seven plain String serializers, one per descriptor index. The descriptor derives its element
	 * kinds from this array, so a type change must be made here as well.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer())
	}

	override fun deserialize(decoder: Decoder): CreatePaymentIntentRequest {
		val compositeInput = decoder.beginStructure(descriptor)
		var index0: String? = null
		var index1: String? = null
		var index2: String? = null
		var index3: String? = null
		var index4: String? = null
		var index5: String? = null
		var index6: String? = null
		var bitMask0 = 0
		loop@ while (true) {
			// decodeElementIndex yields the index of the next key present, or DECODE_DONE when the
			// structure ends. A key seen twice overwrites the earlier value and leaves its bit
			// set.
			val i = compositeInput.decodeElementIndex(descriptor)
			when (i) {
				/* index = 0 */
				0 -> {
					index0 = compositeInput.decodeStringElement(descriptor, 0)
					bitMask0 = bitMask0 or 0b1
				}
				/* index = 1 */
				1 -> {
					index1 = compositeInput.decodeStringElement(descriptor, 1)
					bitMask0 = bitMask0 or 0b10
				}
				/* index = 2 */
				2 -> {
					index2 = compositeInput.decodeStringElement(descriptor, 2)
					bitMask0 = bitMask0 or 0b100
				}
				/* index = 3 */
				3 -> {
					index3 = compositeInput.decodeStringElement(descriptor, 3)
					bitMask0 = bitMask0 or 0b1000
				}
				/* index = 4 */
				4 -> {
					index4 = compositeInput.decodeStringElement(descriptor, 4)
					bitMask0 = bitMask0 or 0b10000
				}
				/* index = 5 */
				5 -> {
					index5 = compositeInput.decodeStringElement(descriptor, 5)
					bitMask0 = bitMask0 or 0b100000
				}
				/* index = 6 */
				6 -> {
					index6 = compositeInput.decodeStringElement(descriptor, 6)
					bitMask0 = bitMask0 or 0b1000000
				}
				CompositeDecoder.Companion.DECODE_DONE -> break@loop
				else -> throw UnknownFieldException(i)
			}
		}
		compositeInput.endStructure(descriptor)
		// all seven fields are required
		if ((bitMask0 and 0b1111111) != 0b1111111) {
			// Example: input missing only step leaves bit 5 clear, so bitMask0 = 0b1011111. Masked
			// with 0b1111111 it stays 0b1011111, which differs from 0b1111111, so this throws and
			// reports step.
			throwMissingFieldException(bitMask0, 0b1111111, descriptor)
		}
		// Each !! is backed by its mask bit, which is set only after that variable gets a String.
		return CreatePaymentIntentRequest(index0!!, index1!!, index2!!, index3!!, index4!!, index5!!, index6!! )
	}
}
