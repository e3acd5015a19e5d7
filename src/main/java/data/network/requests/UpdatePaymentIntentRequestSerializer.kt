/*
 * kotlinx.serialization serializer for UpdatePaymentIntentRequest with thirteen indexed elements
 * named like the class's snake_case properties. The descriptor marks status, the six shipping
 * fields, name and phone_number (indices 3 to 11) as nullable, and childSerializers, deserialize
 * and serialize follow the same index order and nullability. deserialize reads elements in any
 * order into locals and a bit mask, rejects input lacking any key, and then builds the request.
 * serialize writes every element and passes null through to the encoder for empty optional values.
 */
@file:OptIn(InternalSerializationApi::class)

package data.network.requests

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object UpdatePaymentIntentRequestSerializer : GeneratedSerializer<UpdatePaymentIntentRequest> {
  /**
   * Indices 0 to 2 and 12 are plain strings; the nullable descriptors at 3 to 11 let the format
   * accept a null value, not a missing key.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.talnora.fittok.data.network.requests.UpdatePaymentIntentRequest") {
      element("payment_intent_id", String.serializer().descriptor)
      element("product_id", String.serializer().descriptor)
      element("size", String.serializer().descriptor)
      element("status", String.serializer().nullable.descriptor)
      element("shipping_city", String.serializer().nullable.descriptor)
      element("shipping_country", String.serializer().nullable.descriptor)
      element("shipping_line1", String.serializer().nullable.descriptor)
      element("shipping_line2", String.serializer().nullable.descriptor)
      element("shipping_postal", String.serializer().nullable.descriptor)
      element("shipping_state", String.serializer().nullable.descriptor)
      element("name", String.serializer().nullable.descriptor)
      element("phone_number", String.serializer().nullable.descriptor)
      element("email", String.serializer().descriptor)
    }

  /**
   * Order and nullability must mirror the descriptor entry for entry.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer())

  override fun deserialize(decoder: Decoder): UpdatePaymentIntentRequest {
    // Locals 3 to 11 may legitimately stay null; only locals 0, 1, 2 and 12 are unwrapped with !!
    // at the end.
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: String? = null
    var local6: String? = null
    var local7: String? = null
    var local8: String? = null
    var local9: String? = null
    var local10: String? = null
    var local11: String? = null
    var local12: String? = null
    // Thirteen bits, 0x1 through 0x1000, one per index; with all of them set the mask is 0x1fff.
    var seen0: Int = 0
    var input = decoder.beginStructure(descriptor )
    var cont = true
    loop@ while(cont) {
      // A repeated index replaces the earlier value; any index besides DECODE_DONE and 0 to 12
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
          // The current local is passed as the previous value; an explicit null from the input
          // stores null but still sets bit 0x8, so the key counts as present.
          local3 = input.decodeNullableSerializableElement(descriptor , 3, String.serializer(), local3)
          seen0 = seen0 or 0x8
        }
        4 -> {
          local4 = input.decodeNullableSerializableElement(descriptor , 4, String.serializer(), local4)
          seen0 = seen0 or 0x10
        }
        5 -> {
          local5 = input.decodeNullableSerializableElement(descriptor , 5, String.serializer(), local5)
          seen0 = seen0 or 0x20
        }
        6 -> {
          local6 = input.decodeNullableSerializableElement(descriptor , 6, String.serializer(), local6)
          seen0 = seen0 or 0x40
        }
        7 -> {
          local7 = input.decodeNullableSerializableElement(descriptor , 7, String.serializer(), local7)
          seen0 = seen0 or 0x80
        }
        8 -> {
          local8 = input.decodeNullableSerializableElement(descriptor , 8, String.serializer(), local8)
          seen0 = seen0 or 0x100
        }
        9 -> {
          local9 = input.decodeNullableSerializableElement(descriptor , 9, String.serializer(), local9)
          seen0 = seen0 or 0x200
        }
        10 -> {
          local10 = input.decodeNullableSerializableElement(descriptor , 10, String.serializer(), local10)
          seen0 = seen0 or 0x400
        }
        11 -> {
          local11 = input.decodeNullableSerializableElement(descriptor , 11, String.serializer(), local11)
          seen0 = seen0 or 0x800
        }
        12 -> {
          // email is the last required string; its bit, 0x1000, is the highest in the mask.
          local12 = input.decodeStringElement(descriptor , 12)
          seen0 = seen0 or 0x1000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed before the mask check, so a missing key is reported only after the
    // whole object has been read.
    input.endStructure(descriptor)
    // each bit marks one decoded element; all of them are required, even the nullable ones
    if (0x1fff != (0x1fff and seen0)) {
      // Example: a payload with every key except shipping_line2 gives seen0 = 0x1fff minus 0x80 =
      // 0x1f7f, which fails the comparison and throws here.
      throwMissingFieldException(seen0, 0x1fff, descriptor)
    }

    // The !! operators cannot fail after the mask check, since bits 0x1, 0x2, 0x4 and 0x1000 are
    // set only after their non-null strings decode.
    return UpdatePaymentIntentRequest(
    payment_intent_id = local0!!,
    product_id = local1!!,
    size = local2!!,
    status = local3,
    shipping_city = local4,
    shipping_country = local5,
    shipping_line1 = local6,
    shipping_line2 = local7,
    shipping_postal = local8,
    shipping_state = local9,
    name = local10,
    phone_number = local11,
    email = local12!!
    )
  }

  /**
   * Writes all thirteen elements in index order, so the output always carries every key the
   * decoder demands.
   */
  override fun serialize(encoder: Encoder, value: UpdatePaymentIntentRequest): Unit {
    var output = encoder.beginStructure(descriptor )
    output.encodeStringElement(descriptor, 0, value.payment_intent_id)
    output.encodeStringElement(descriptor, 1, value.product_id)
    output.encodeStringElement(descriptor, 2, value.size)
    // Nullable fields use the nullable-element call, so a null value is handed to the encoder
    // rather than rejected.
    output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.status)
    output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.shipping_city)
    output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.shipping_country)
    output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.shipping_line1)
    output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.shipping_line2)
    output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.shipping_postal)
    output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.shipping_state)
    output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.name)
    output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.phone_number)
    // email is written with the non-null call, matching its non-nullable descriptor.
    output.encodeStringElement(descriptor, 12, value.email)
    output.endStructure(descriptor)
  }
}
