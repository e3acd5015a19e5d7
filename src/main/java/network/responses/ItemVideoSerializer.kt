/*
 * Converts ItemVideo to and from an object of seven nullable string elements, none of them
 * required. deserialize gathers whichever elements the input holds, in any order, into one local
 * each, then closes the structure. Only after that does it create an empty ItemVideo and assign
 * all seven properties, so an absent key is not an error and leaves its property null. serialize
 * hands all seven properties to the encoder in index order, which the descriptor,
 * childSerializers, the when branches and the encode calls all share.
 */
package network.responses

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ItemVideoSerializer : GeneratedSerializer<ItemVideo> {
    /**
     * Seven optional elements at indices 0 to 6; these names are the keys read and written, and
     * their order must match childSerializers, deserialize and serialize.
     */
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.talnora.fittok.data.network.responses.ItemVideo", this, 7).apply {
            addElement("id", true)
            addElement("created_at", true)
            addElement("video_url", true)
            addElement("prompt", true)
            addElement("model", true)
            addElement("aspect_ratio", true)
            addElement("resolution", true)
        }

    /**
     * The descriptor, built with this object, takes its element descriptors from this array by
     * index; each entry is the nullable string serializer, matching the seven String? properties.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    /**
     * Returns a new ItemVideo on every call; an empty input object yields one with all seven
     * properties null.
     */
    public override fun deserialize(decoder: Decoder): ItemVideo {
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        val composite = decoder.beginStructure(descriptor)
        var index = 0
        // Each pass handles the index the decoder reports, until -1 marks the end of the object.
        // Any index outside 0 to 6 throws UnknownFieldException, and a key seen twice reaches its
        // branch again and overwrites the local.
        while (index != -1) {
            when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                -1 -> index = -1
                0 -> {
                    // A key sent as null and a key left out both leave local0 null; previousValue
                    // hands the decoder whatever an earlier occurrence of this key produced.
                    local0 = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = String.serializer(),
                        previousValue = local0
                    )
                    bitMask0 = bitMask0 or 0x1
                }

                1 -> {
                    local1 = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = String.serializer(),
                        previousValue = local1
                    )
                    bitMask0 = bitMask0 or 0x2
                }

                2 -> {
                    local2 = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = String.serializer(),
                        previousValue = local2
                    )
                    bitMask0 = bitMask0 or 0x4
                }

                3 -> {
                    local3 = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = String.serializer(),
                        previousValue = local3
                    )
                    bitMask0 = bitMask0 or 0x8
                }

                4 -> {
                    local4 = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = String.serializer(),
                        previousValue = local4
                    )
                    bitMask0 = bitMask0 or 0x10
                }

                5 -> {
                    local5 = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = String.serializer(),
                        previousValue = local5
                    )
                    bitMask0 = bitMask0 or 0x20
                }

                6 -> {
                    local6 = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        deserializer = String.serializer(),
                        previousValue = local6
                    )
                    bitMask0 = bitMask0 or 0x40
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // Ends the structure after the last element is read, so the decoder is positioned past
        // this object before the result is built.
        composite.endStructure(descriptor)
        // ItemVideo takes no constructor arguments, so decoded values are assigned to its
        // properties after construction; a key that was absent leaves its property null.
        return ItemVideo().apply {
            // Each local maps to the property whose key sits at the same index, from local0 (id)
            // through local6 (resolution).
            id = local0
            createdAt = local1
            videoUrl = local2
            prompt = local3
            model = local4
            aspectRatio = local5
            resolution = local6
        }
    }

    /**
     * Every property is passed to the encoder, null or not, so the output holds all seven keys
     * unless the encoder's format drops nulls.
     */
    public override fun serialize(encoder: Encoder, value: ItemVideo) {
        val composite = encoder.beginStructure(descriptor)
        // Indices 0 to 6 here must match the descriptor's addElement order, or values would be
        // written under the wrong keys.
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.createdAt)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.videoUrl)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.prompt)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.model)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.aspectRatio)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.resolution)
        composite.endStructure(descriptor)
    }
}
