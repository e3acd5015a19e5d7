/*
 * Encodes and decodes SendEventRequest with kotlinx.serialization as six required elements at
 * indexes 0 to 5: event_name, metadata, session_id, timestamp, user_id and step. Five are plain
 * strings. metadata at index 1 goes through JsonObject.serializer(), which works only with the
 * Json format, so this serializer as a whole is usable only there. deserialize takes keys in any
 * order and sets mask bit n for element n. After the loop it throws unless all six bits are set.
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
import kotlinx.serialization.json.JsonObject

@Suppress("duplicates")
@OptIn(InternalSerializationApi::class)
internal object SendEventRequestSerializer : GeneratedSerializer<SendEventRequest> {
	/**
	 * All six elements are marked not optional, which matches the 0b111111 mask checked after
	 * decoding.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("com.talnora.fittok.data.network.requests.SendEventRequest", this, 6).apply {
			addElement("event_name", false)
			addElement("metadata", false)
			addElement("session_id", false)
			addElement("timestamp", false)
			addElement("user_id", false)
			addElement("step", false)
		}

	override fun serialize(encoder: Encoder, value: SendEventRequest) {
		val compositeOutput = encoder.beginStructure(descriptor)
		compositeOutput.encodeStringElement(descriptor, 0, value.eventName)
		// metadata is handed to the Json encoder as an object, not as a string.
		compositeOutput.encodeSerializableElement(descriptor, 1, JsonObject.serializer(), value.metadata)
		compositeOutput.encodeStringElement(descriptor, 2, value.sessionId)
		compositeOutput.encodeStringElement(descriptor, 3, value.timestamp)
		compositeOutput.encodeStringElement(descriptor, 4, value.userId)
		compositeOutput.encodeStringElement(descriptor, 5, value.step)
		compositeOutput.endStructure(descriptor)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		// The array order must match the descriptor indexes: index 1 is JsonObject and the rest
		// are String.
		return arrayOf(String.serializer(), JsonObject.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer())
	}

	override fun deserialize(decoder: Decoder): SendEventRequest {
		val compositeInput = decoder.beginStructure(descriptor)
		var index0: String? = null
		var index1: JsonObject? = null
		var index2: String? = null
		var index3: String? = null
		var index4: String? = null
		var index5: String? = null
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
					// Unlike the string elements, metadata is read through
					// decodeSerializableElement with JsonObject.serializer(), and bit 1 is set
					// only after the whole nested object has been read.
					index1 = compositeInput.decodeSerializableElement(descriptor, 1, JsonObject.serializer(), index1)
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
				CompositeDecoder.Companion.DECODE_DONE -> break@loop
				else -> throw UnknownFieldException(i)
			}
		}
		compositeInput.endStructure(descriptor)
		// all six fields are required
		if ((bitMask0 and 0b111111) != 0b111111) {
			// Example: an event missing user_id and step leaves bits 4 and 5 clear, so bitMask0 =
			// 0b001111. Masked with 0b111111 it is still 0b001111, so this throws and reports both
			// names.
			throwMissingFieldException(bitMask0, 0b111111, descriptor)
		}
		// Each !! is covered by its mask bit, which is set only after that variable has been
		// assigned.
		return SendEventRequest(index0!!, index1!!, index2!!, index3!!, index4!!, index5!! )
	}
}
