/*
 * Serializes SessionRequestIpInfo as ten string fields, all required. Decoding reads elements in
 * whatever order the decoder reports them and records each in a bit mask. After the loop it throws
 * a missing-field error unless all ten bits are set, and only then unwraps the strings into a
 * SessionRequestIpInfo. Encoding writes the same ten elements in index order, and childSerializers
 * lists ten string serializers in that order too.
 */
package data.network.requests

import kotlinx.serialization.builtins.serializer

    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    object SessionRequestIpInfoSerializer :
        kotlinx.serialization.internal.GeneratedSerializer<SessionRequestIpInfo> {
        /**
         * There are ten required string elements at indices 0 to 9. Element i maps to mask bit 1
         * shl i, so timezone at index 9 is bit 0x200 (512).
         */
        override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
            kotlinx.serialization.descriptors.buildClassSerialDescriptor("com.talnora.fittok.data.network.requests.SessionRequestIpInfo") {
                // Order matters here: each element's position is its index in deserialize and
                // serialize and also its mask bit, so reordering these lines changes all three.
                element("city", String.serializer().descriptor);
                element("country", String.serializer().descriptor);
                element("hostname", String.serializer().descriptor);
                element("ip", String.serializer().descriptor);
                element("loc", String.serializer().descriptor);
                element("org", String.serializer().descriptor);
                element("postal", String.serializer().descriptor);
                element("readme", String.serializer().descriptor);
                element("region", String.serializer().descriptor);
                element("timezone", String.serializer().descriptor)
            }

        /**
         * If the decoder reports an index twice, the later value overwrites the earlier one. An
         * index outside 0 to 9 throws UnknownFieldException.
         */
        override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SessionRequestIpInfo {
            val desc = descriptor;
            val composite = decoder.beginStructure(desc)
            // Bit i is set once element i has been read; an element never read fails decoding.
            var seenMask = 0
            // These nulls mean "not yet read". The mask, not a null check, tells which were read.
            var city: kotlin.String? = null
            var country: kotlin.String? = null
            var hostname: kotlin.String? = null
            var ip: kotlin.String? = null
            var loc: kotlin.String? = null
            var org: kotlin.String? = null
            var postal: kotlin.String? = null
            var readme: kotlin.String? = null
            var region: kotlin.String? = null
            var timezone: kotlin.String? = null
            // The loop runs until decodeElementIndex returns -1, which signals that no elements
            // are left in the object.
            var reading = true
            while (reading) {
                when (val index = composite.decodeElementIndex(desc)) {
                    -1 -> {
                        reading = false
                    }

                    0 -> {
                        city = composite.decodeStringElement(desc, 0); seenMask =
                            seenMask or 0x1
                    }

                    1 -> {
                        country = composite.decodeStringElement(desc, 1); seenMask =
                            seenMask or 0x2
                    }

                    2 -> {
                        hostname = composite.decodeStringElement(desc, 2); seenMask =
                            seenMask or 0x4
                    }

                    3 -> {
                        ip = composite.decodeStringElement(desc, 3); seenMask =
                            seenMask or 0x8
                    }

                    4 -> {
                        loc = composite.decodeStringElement(desc, 4); seenMask =
                            seenMask or 0x10
                    }

                    5 -> {
                        org = composite.decodeStringElement(desc, 5); seenMask =
                            seenMask or 0x20
                    }

                    6 -> {
                        postal = composite.decodeStringElement(desc, 6); seenMask =
                            seenMask or 0x40
                    }

                    7 -> {
                        readme = composite.decodeStringElement(desc, 7); seenMask =
                            seenMask or 0x80
                    }

                    8 -> {
                        region = composite.decodeStringElement(desc, 8); seenMask =
                            seenMask or 0x100
                    }

                    9 -> {
                        // Timezone is the last element, and its bit 0x200 completes the full mask
                        // 0x3ff, which has all ten bits set.
                        timezone = composite.decodeStringElement(desc, 9); seenMask =
                            seenMask or 0x200
                    }
                    else -> {
                        throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
            }
            // The structure is closed before the missing-field check, so the check sees every
            // element the decoder produced.
            composite.endStructure(desc)
            // For example, reading only "city" and "ip" gives mask 0x1 or 0x8 = 0x9, which fails
            // here and names the other eight. The !! holds because a set bit implies a decoded
            // non-null string.
            if (0x3ff != seenMask and 0x3ff) kotlinx.serialization.internal.throwMissingFieldException(seenMask, 0x3ff, desc)
            return SessionRequestIpInfo(
                city = city!!,
                country = country!!,
                hostname = hostname!!,
                ip = ip!!,
                loc = loc!!,
                org = org!!,
                postal = postal!!,
                readme = readme!!,
                region = region!!,
                timezone = timezone!!
            )
        }

        /**
         * All ten fields are written every time in index order.
         */
        override fun serialize(
            encoder: kotlinx.serialization.encoding.Encoder,
            obj: SessionRequestIpInfo
        ) {
            val desc = descriptor;
            val composite = encoder.beginStructure(desc)
            composite.encodeStringElement(desc, 0, obj.city)
            composite.encodeStringElement(desc, 1, obj.country)
            composite.encodeStringElement(desc, 2, obj.hostname)
            composite.encodeStringElement(desc, 3, obj.ip)
            composite.encodeStringElement(desc, 4, obj.loc)
            composite.encodeStringElement(desc, 5, obj.org)
            composite.encodeStringElement(desc, 6, obj.postal)
            composite.encodeStringElement(desc, 7, obj.readme)
            composite.encodeStringElement(desc, 8, obj.region)
            composite.encodeStringElement(desc, 9, obj.timezone)
            composite.endStructure(desc)
        }

        /**
         * One string serializer per descriptor element, in the same index order. A mismatch in
         * count or order would pair elements with the wrong serializer.
         */
        override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
            return arrayOf(
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer()
            )
        }
    }
