/*
 * kotlinx.serialization serializer for SwipeInitRequest, opting into internal API to implement
 * GeneratedSerializer. Its descriptor fixes five indexed snake_case elements, and
 * childSerializers, deserialize and serialize all follow that index order. Decoding accepts
 * elements in any order, marks each arrival in a bit mask and builds the request only when all
 * five are present.
 */
@file:OptIn(InternalSerializationApi::class)

package data.network.requests

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object SwipeInitRequestSerializer : GeneratedSerializer<SwipeInitRequest> {
  /**
   * Index 0 is session_id and index 4 is is_requery; renaming or reordering an element changes the
   * wire key and every index used below.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.talnora.fittok.data.network.requests.SwipeInitRequest") {
      element("session_id", String.serializer().descriptor)
      element("user_prompt", String.serializer().descriptor)
      element("gender", String.serializer().descriptor)
      element("language", String.serializer().descriptor)
      element("is_requery", Boolean.serializer().descriptor)
    }

  /**
   * One serializer per element, in descriptor index order.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer(),
      Boolean.serializer())

  override fun deserialize(decoder: Decoder): SwipeInitRequest {
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    // Starts as false because Boolean is primitive; if is_requery never arrives, the mask check
    // throws before this value is used.
    var local4 = false
    var seen0: Int = 0
    var input = decoder.beginStructure(descriptor )
    var cont = true
    loop@ while(cont) {
      // A repeated index overwrites the earlier value; any index besides DECODE_DONE and 0 to 4
      // throws UnknownFieldException.
      var index = input.decodeElementIndex(descriptor )
      when (index) {
        DECODE_DONE -> {
          cont = false
          break@loop
        }
        0 -> {
          local0 = input.decodeStringElement(descriptor , 0)
          seen0 = seen0 or 0x1
        }
        1 -> {
          local1 = input.decodeStringElement(descriptor , 1)
          seen0 = seen0 or 0x2
        }
        2 -> {
          local2 = input.decodeStringElement(descriptor , 2)
          seen0 = seen0 or 0x4
        }
        3 -> {
          local3 = input.decodeStringElement(descriptor , 3)
          seen0 = seen0 or 0x8
        }
        4 -> {
          local4 = input.decodeBooleanElement(descriptor , 4)
          seen0 = seen0 or 0x10
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // each bit marks one decoded element; all of them are required
    if (0x1f != (0x1f and seen0)) {
      // Example: without language, seen0 is 0x17, which masked with 0x1f stays 0x17, so this
      // throws for the absent element.
      throwMissingFieldException(seen0, 0x1f, descriptor)
    }

    // The !! operators run only after the mask confirmed every string was decoded.
    return SwipeInitRequest(
    sessionId = local0!!,
    userPrompt = local1!!,
    gender = local2!!,
    language = local3!!,
    isRequery = local4
    )
  }

  override fun serialize(encoder: Encoder, value: SwipeInitRequest): Unit {
    var output = encoder.beginStructure(descriptor )
    // Writes all five elements in index order, so the output always carries every key the decoder
    // requires.
    output.encodeStringElement(descriptor, 0, value.sessionId)
    output.encodeStringElement(descriptor, 1, value.userPrompt)
    output.encodeStringElement(descriptor, 2, value.gender)
    output.encodeStringElement(descriptor, 3, value.language)
    output.encodeBooleanElement(descriptor, 4, value.isRequery)
    output.endStructure(descriptor)
  }
}
