/*
 * A kotlinx serializer for SessionRequestConfig that marks both of its elements optional. Decoding
 * takes element indices in whatever order the decoder reports them and records each one read in a
 * bit mask. After the loop, an absent algorithm becomes "default" and an absent multiplier becomes
 * 1. Encoding writes both elements every time, in index order.
 */
package data.network.requests

import kotlinx.serialization.builtins.serializer

    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    object SessionRequestConfigSerializer :
        kotlinx.serialization.internal.GeneratedSerializer<SessionRequestConfig> {
        override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
            kotlinx.serialization.descriptors.buildClassSerialDescriptor("com.talnora.fittok.data.network.requests.SessionRequestConfig") {
                // Both elements are marked optional to match deserialize, which fills in defaults
                // for absent keys instead of throwing a missing-field error.
                element(
                    "algorithm",
                    String.serializer().descriptor,
                    isOptional = true
                ); element("multiplier", Int.serializer().descriptor, isOptional = true)
            }

        override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SessionRequestConfig {
            val desc = descriptor;
            val composite = decoder.beginStructure(desc)
            // Bit i is set once element i has been read; elements never read take their defaults.
            var seenMask = 0
            var algorithm: kotlin.String? = null
            // Zero is only a placeholder and is discarded unless bit 0x2 gets set.
            var multiplier = 0
            var reading = true
            while (reading) {
                when (val index = composite.decodeElementIndex(desc)) {
                    -1 -> {
                        reading = false
                    }

                    0 -> {
                        algorithm = composite.decodeStringElement(desc, 0); seenMask =
                            seenMask or 0x1
                    }

                    1 -> {
                        multiplier = composite.decodeIntElement(desc, 1); seenMask =
                            seenMask or 0x2
                    }
                    else -> {
                        // Any index above 1 is rejected rather than skipped.
                        throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
            }
            composite.endStructure(desc)
            // For example, a body with only multiplier 3 leaves mask 0x2, giving algorithm
            // "default" and multiplier 3. The !! holds because bit 0x1 is set only after a
            // non-null string has been decoded.
            return SessionRequestConfig(
                algorithm = if (0x1 and seenMask == 0) "default" else algorithm!!,
                multiplier = if (0x2 and seenMask == 0) 1 else multiplier
            )
        }

        override fun serialize(
            encoder: kotlinx.serialization.encoding.Encoder,
            obj: SessionRequestConfig
        ) {
            val desc = descriptor;
            val composite = encoder.beginStructure(desc)
            // Both values are written even when they equal the defaults, in keeping with
            // EncodeDefault on the data class.
            composite.encodeStringElement(desc, 0, obj.algorithm)
            composite.encodeIntElement(desc, 1, obj.multiplier)
            composite.endStructure(desc)
        }

        /**
         * Element serializers in descriptor index order: a string for algorithm, then an int for
         * multiplier.
         */
        override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
            return arrayOf<kotlinx.serialization.KSerializer<*>>(
                String.serializer(),
                Int.serializer()
            )
        }
    }
