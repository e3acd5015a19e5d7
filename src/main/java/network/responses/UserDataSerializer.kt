/*
 * Encodes and decodes the thirteen-field user record element by element through a composite
 * decoder or encoder. Decoding loops over the indices the format reports, stores each value in a
 * local, and ORs one bit per element into a mask. After the structure closes, any clear bit raises
 * a missing-field exception; otherwise the locals build the record. Encoding writes every field in
 * index order. The descriptor, the decode branches, the serialize calls and childSerializers share
 * one index numbering, so adding or reordering a field means changing all four together.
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

object UserDataSerializer : GeneratedSerializer<UserData> {
    /**
     * The element count of 13 must match the addElement calls. Each call passes false, so no
     * element is optional and every one needs a key in the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.talnora.fittok.data.network.responses.UserData", this, 13)
        .apply {
            addElement("auth_id", false)
            addElement("role", false)
            addElement("is_testing", false)
            addElement("preference_vector", false)
            addElement("created_at", false)
            addElement("updated_at", false)
            addElement("email", false)
            addElement("phone", false)
            addElement("first_name", false)
            addElement("last_name", false)
            addElement("ip_info", false)
            addElement("origin_ad_id", false)
            addElement("id", false)
            // Attaches a class-level annotation to the descriptor, which formats can read through
            // its annotations list.
            pushClassAnnotation(NavRouteObject(2))
        }
    override fun deserialize(decoder: Decoder): UserData {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        var authId: String? = null
        var role: String? = null
        // Starting at false is only a placeholder. The final mask check rejects input without
        // is_testing, so this value never reaches the result unread.
        var isTesting = false
        var preferenceVector: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var email: String? = null
        var phone: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var ipInfo: String? = null
        var originAdId: String? = null
        var id: String? = null
        // Element i sets bit 1 shl i, so id at index 12 sets 0x1000 and a complete record gives
        // 0x1fff.
        var seen = 0
        loop@ while (true) {
            // The format returns -1 when the object ends, and any index outside 0 to 12 throws
            // UnknownFieldException.
            when (val index = decoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    break@loop
                }
                0 -> {
                    // Nullable elements go through the nullable String serializer, so an explicit
                    // null is stored as null while the element's bit is still set.
                    authId = decoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), authId)
                    seen = seen or 0x1
                }
                1 -> {
                    role = decoder.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    isTesting = decoder.decodeBooleanElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    preferenceVector = decoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), preferenceVector)
                    seen = seen or 0x8
                }
                4 -> {
                    createdAt = decoder.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    updatedAt = decoder.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    email = decoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), email)
                    seen = seen or 0x40
                }
                7 -> {
                    phone = decoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), phone)
                    seen = seen or 0x80
                }
                8 -> {
                    firstName = decoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), firstName)
                    seen = seen or 0x100
                }
                9 -> {
                    lastName = decoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), lastName)
                    seen = seen or 0x200
                }
                10 -> {
                    ipInfo = decoder.decodeStringElement(descriptor, 10)
                    seen = seen or 0x400
                }
                11 -> {
                    originAdId = decoder.decodeNullableSerializableElement(descriptor, 11, String.serializer(), originAdId)
                    seen = seen or 0x800
                }
                12 -> {
                    id = decoder.decodeStringElement(descriptor, 12)
                    seen = seen or 0x1000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure before the required-field check, so a missing field is reported
        // only after the whole object has been read.
        decoder.endStructure(descriptor)
        // Every element is required, nullable ones included
        if (seen != 0x1fff) throwMissingFieldException(seen, 0x1fff, descriptor)
        // Every !! operand is a non-null element whose bit the mask check confirmed. For example,
        // input without ip_info leaves seen at 0x1bff, with bit 0x400 clear, and throws before
        // this line.
        return UserData(authId, role!!, isTesting, preferenceVector, createdAt!!, updatedAt!!, email, phone, firstName, lastName, ipInfo!!, originAdId, id!!)
    }

    override fun serialize(encoder: Encoder, value: UserData) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        // Chooses the nullable or plain encoder per element to match the descriptor and
        // childSerializers.
        encoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.authId)
        encoder.encodeStringElement(descriptor, 1, value.role)
        encoder.encodeBooleanElement(descriptor, 2, value.isTesting)
        encoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.preferenceVector)
        encoder.encodeStringElement(descriptor, 4, value.createdAt)
        encoder.encodeStringElement(descriptor, 5, value.updatedAt)
        encoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.email)
        encoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.phone)
        encoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.firstName)
        encoder.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.lastName)
        encoder.encodeStringElement(descriptor, 10, value.ipInfo)
        encoder.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.originAdId)
        encoder.encodeStringElement(descriptor, 12, value.id)
        encoder.endStructure(descriptor)
    }

    /**
     * One serializer per element index. The nullable wrappers at indices 0, 3, 6, 7, 8, 9 and 11
     * must line up with the branches that call decodeNullableSerializableElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable, String.serializer(), Boolean.serializer(),
        String.serializer().nullable, String.serializer(), String.serializer(),
        String.serializer().nullable, String.serializer().nullable,
        String.serializer().nullable, String.serializer().nullable,
        String.serializer(), String.serializer().nullable, String.serializer()
    )
}
