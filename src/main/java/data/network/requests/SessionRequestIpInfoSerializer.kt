package data.network.requests

import kotlinx.serialization.builtins.serializer

    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    object SessionRequestIpInfoSerializer :
        kotlinx.serialization.internal.GeneratedSerializer<SessionRequestIpInfo> {
        /**
         * There are ten optional string elements at indices 0 to 9. Element i maps to mask bit 1
         * shl i, so timezone at index 9 is bit 0x200 (512).
         */
        override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
            kotlinx.serialization.descriptors.buildClassSerialDescriptor("com.talnora.fittok.data.network.requests.SessionRequestIpInfo") {
                element("city", String.serializer().descriptor, isOptional = true);
                element("country", String.serializer().descriptor, isOptional = true);
                element("hostname", String.serializer().descriptor, isOptional = true);
                element("ip", String.serializer().descriptor, isOptional = true);
                element("loc", String.serializer().descriptor, isOptional = true);
                element("org", String.serializer().descriptor, isOptional = true);
                element("postal", String.serializer().descriptor, isOptional = true);
                element("readme", String.serializer().descriptor, isOptional = true);
                element("region", String.serializer().descriptor, isOptional = true);
                element("timezone", String.serializer().descriptor, isOptional = true)
            }

        /**
         * Every element is read with decodeStringElement, so each one that is present yields a
         * non-null string.
         */
        override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SessionRequestIpInfo {
            val desc = descriptor;
            val composite = decoder.beginStructure(desc)
            // Bit i is set once element i has been read; elements never read take their defaults.
            var seenMask = 0
            // These nulls mean "not yet read". The final value is chosen by the mask, not by a
            // null check.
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
                        timezone = composite.decodeStringElement(desc, 9); seenMask =
                            seenMask or 0x200
                    }
                    else -> {
                        // Any index above 9 throws.
                        throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
            }
            composite.endStructure(desc)
            // For example, reading only "city" and "ip" gives mask 0x1 or 0x8 = 0x9. Those two
            // keep their decoded strings, and the other eight take the fixed fallbacks below. The
            // !! holds because a set bit implies a decoded non-null string.
            return SessionRequestIpInfo(
                city = if (0x1 and seenMask == 0) "New York City" else city!!,
                country = if (0x2 and seenMask == 0) "US" else country!!,
                hostname = if (0x4 and seenMask == 0) "host-203-0-113-10.example" else hostname!!,
                ip = if (0x8 and seenMask == 0) "203.0.113.10" else ip!!,
                loc = if (0x10 and seenMask == 0) "40.7143,-74.0060" else loc!!,
                org = if (0x20 and seenMask == 0) "AS12271 Charter Communications Inc" else org!!,
                postal = if (0x40 and seenMask == 0) "10001" else postal!!,
                readme = if (0x80 and seenMask == 0) "https://ipinfo.io/missingauth" else readme!!,
                region = if (0x100 and seenMask == 0) "New York" else region!!,
                timezone = if (0x200 and seenMask == 0) "America/New_York" else timezone!!
            )
        }

        /**
         * All ten fields are written every time in index order, including values that equal the
         * fallbacks.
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
         * The order must match descriptor indices 0 to 9. Every element uses the non-nullable
         * string serializer.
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
