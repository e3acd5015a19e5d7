/*
 * Encodes and decodes SessionDeviceInfo with kotlinx.serialization as five elements: browserName,
 * browserVersion, deviceType, osName and osVersion. browserName and browserVersion are nullable
 * strings; the other three are non-null strings. serialize writes all five on every call.
 * deserialize seeds its locals from a default-constructed instance and overwrites only the keys
 * the input carries. It keeps no seen-mask, so it never raises a missing-field error.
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

@Suppress("duplicates")
@OptIn(InternalSerializationApi::class)
internal object SessionDeviceInfoSerializer : GeneratedSerializer<SessionDeviceInfo> {
    /**
     * The keys are camelCase, for example browserName, so the input must use exactly these
     * spellings.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.talnora.fittok.data.network.requests.SessionDeviceInfo", this, 5).apply {
            addElement("browserName", true)
            addElement("browserVersion", true)
            addElement("deviceType", true)
            addElement("osName", true)
            addElement("osVersion", true)
        }

    override fun serialize(encoder: Encoder, value: SessionDeviceInfo) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // Null browser values are still passed to the encoder; the optional flag does not make
        // serialize skip them.
        compositeOutput.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.browserName)
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.browserVersion)
        // These three values are non-null, so they use the plain string encoder.
        compositeOutput.encodeStringElement(descriptor, 2, value.deviceType)
        compositeOutput.encodeStringElement(descriptor, 3, value.osName)
        compositeOutput.encodeStringElement(descriptor, 4, value.osVersion)
        compositeOutput.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Nullable wrappers appear only for indexes 0 and 1, mirroring the property types used in
        // serialize.
        return arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer(), String.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder): SessionDeviceInfo {
        val compositeInput = decoder.beginStructure(descriptor)
        // every field is optional; fields missing from the input keep the class defaults
        val defaults = SessionDeviceInfo()
        var index0: String? = defaults.browserName
        var index1: String? = defaults.browserVersion
        var index2: String = defaults.deviceType
        var index3: String = defaults.osName
        var index4: String = defaults.osVersion
        loop@ while (true) {
            val i = compositeInput.decodeElementIndex(descriptor)
            when (i) {
                /* index = 0 */
                0 -> {
                    // decodeNullableSerializableElement returns null for an explicit null in the
                    // input, so such a null replaces whatever default browserName has.
                    index0 = compositeInput.decodeNullableSerializableElement(descriptor, 0, String.serializer(), index0)
                }
                /* index = 1 */
                1 -> {
                    index1 = compositeInput.decodeNullableSerializableElement(descriptor, 1, String.serializer(), index1)
                }
                /* index = 2 */
                2 -> {
                    // A repeated key overwrites the earlier value, as it does for every index
                    // here.
                    index2 = compositeInput.decodeStringElement(descriptor, 2)
                }
                /* index = 3 */
                3 -> {
                    index3 = compositeInput.decodeStringElement(descriptor, 3)
                }
                /* index = 4 */
                4 -> {
                    index4 = compositeInput.decodeStringElement(descriptor, 4)
                }
                CompositeDecoder.Companion.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(i)
            }
        }
        compositeInput.endStructure(descriptor)
        // Example: input {"osName":"Android"} yields the default browserName, browserVersion,
        // deviceType and osVersion together with osName Android.
        return SessionDeviceInfo(index0, index1, index2, index3, index4 )
    }
}
