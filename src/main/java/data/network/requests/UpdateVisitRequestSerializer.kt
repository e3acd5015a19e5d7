/*
 * kotlinx.serialization serializer for UpdateVisitRequest over three required string elements:
 * category, event and session_id, the last matching the property's @SerialName key. deserialize
 * gathers them in any order, tracks arrivals in a three-bit mask and builds the request only when
 * all three are present. serialize writes all three in index order.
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

object UpdateVisitRequestSerializer : GeneratedSerializer<UpdateVisitRequest> {
  /**
   * Element order sets the indices (0 category, 1 event, 2 session_id), and childSerializers, the
   * decode branches and the encode calls all rely on them.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.talnora.fittok.data.network.requests.UpdateVisitRequest") {
      element("category", String.serializer().descriptor)
      element("event", String.serializer().descriptor)
      element("session_id", String.serializer().descriptor)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      String.serializer(),
      String.serializer())

  override fun deserialize(decoder: Decoder): UpdateVisitRequest {
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var seen0: Int = 0
    var input = decoder.beginStructure(descriptor )
    var cont = true
    loop@ while(cont) {
      // A repeated index overwrites the earlier value; indices other than DECODE_DONE and 0 to 2
      // throw UnknownFieldException.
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
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // each bit marks one decoded element; all of them are required
    if (0x7 != (0x7 and seen0)) {
      // Example: input with only category and session_id gives seen0 = 0x5; 0x7 and 0x5 is 0x5, so
      // this throws for event.
      throwMissingFieldException(seen0, 0x7, descriptor)
    }

    // Each !! follows the mask check, which confirmed all three strings were decoded.
    return UpdateVisitRequest(
    category = local0!!,
    event = local1!!,
    sessionId = local2!!
    )
  }

  override fun serialize(encoder: Encoder, value: UpdateVisitRequest): Unit {
    var output = encoder.beginStructure(descriptor )
    output.encodeStringElement(descriptor, 0, value.category)
    output.encodeStringElement(descriptor, 1, value.event)
    output.encodeStringElement(descriptor, 2, value.sessionId)
    output.endStructure(descriptor)
  }
}
