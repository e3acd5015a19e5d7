/*
 * Encodes and decodes RetrieveSessionRequest with kotlinx.serialization as a structure with one
 * required string element, user_prompt. serialize writes it at index 0. deserialize loops over
 * keys until DECODE_DONE and sets bit 0 of a mask when user_prompt arrives. After the loop it
 * throws if that bit is still clear.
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
internal object RetrieveSessionRequestSerializer : GeneratedSerializer<RetrieveSessionRequest> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("com.talnora.fittok.data.network.requests.RetrieveSessionRequest", this, 1).apply {
			// Declared not optional, so the missing-field check below applies to it.
			addElement("user_prompt", false)
		}

	override fun serialize(encoder: Encoder, value: RetrieveSessionRequest) {
		val compositeOutput = encoder.beginStructure(descriptor)
		compositeOutput.encodeStringElement(descriptor, 0, value.userPrompt)
		compositeOutput.endStructure(descriptor)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(String.serializer())
	}

	override fun deserialize(decoder: Decoder): RetrieveSessionRequest {
		val compositeInput = decoder.beginStructure(descriptor)
		var index0: String? = null
		var bitMask0 = 0
		loop@ while (true) {
			// Any index other than 0 or DECODE_DONE lies outside this one-element descriptor and
			// raises UnknownFieldException.
			val i = compositeInput.decodeElementIndex(descriptor)
			when (i) {
				/* index = 0 */
				0 -> {
					index0 = compositeInput.decodeStringElement(descriptor, 0)
					bitMask0 = bitMask0 or 0b1
				}
				CompositeDecoder.Companion.DECODE_DONE -> break@loop
				else -> throw UnknownFieldException(i)
			}
		}
		compositeInput.endStructure(descriptor)
		if ((bitMask0 and 0b1) != 0b1) {
			// Example: an empty object leaves bitMask0 = 0. 0 and 0b1 is 0, not 0b1, so this
			// throws and reports user_prompt.
			throwMissingFieldException(bitMask0, 0b1, descriptor)
		}
		// Reached only with bit 0 set, so index0 holds a String.
		return RetrieveSessionRequest(index0!! )
	}
}
