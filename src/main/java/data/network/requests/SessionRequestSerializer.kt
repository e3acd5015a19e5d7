/*
 * Serializes SessionRequest as an object with four keys: config, device_info, ip_info and ad_id.
 * The nested values are handed to SessionRequestConfigSerializer, SessionDeviceInfo's own
 * serializer and SessionRequestIpInfoSerializer. Decoding gathers elements into nullable locals
 * and tracks them with a bit mask. It requires only ip_info and builds the rest from the data
 * classes' defaults. Encoding always passes all four keys in index order, and ad_id is passed even
 * when it is null.
 */
package data.network.requests

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    object SessionRequestSerializer : kotlinx.serialization.internal.GeneratedSerializer<SessionRequest> {
        override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
            kotlinx.serialization.descriptors.buildClassSerialDescriptor("com.talnora.fittok.data.network.requests.SessionRequest") {
                // Only ip_info is required. The other three are marked optional to match the
                // fallbacks deserialize supplies.
                element("config", SessionRequestConfigSerializer.descriptor, isOptional = true);
                element("device_info", SessionDeviceInfo.serializer().descriptor, isOptional = true);
                element("ip_info", SessionRequestIpInfoSerializer.descriptor);
                // The nullable wrapper lets the descriptor accept an explicit null for ad_id.
                element("ad_id", String.serializer().nullable.descriptor, isOptional = true)
            }

        /**
         * Keys may arrive in any order and any but ip_info may be missing. Reading stops when
         * the decoder returns -1, and any index outside 0 to 3 throws.
         */
        override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SessionRequest {
            val desc = descriptor;
            val composite = decoder.beginStructure(desc)
            // Bit i is set once element i has been read; elements never read but ip info take their
            // defaults.
            var seenMask = 0
            var config: SessionRequestConfig? = null
            var deviceInfo: SessionDeviceInfo? = null
            var ipInfo: SessionRequestIpInfo? = null
            var adId: kotlin.String? = null
            var reading = true
            while (reading) {
                when (val index = composite.decodeElementIndex(desc)) {
                    -1 -> {
                        reading = false
                    }

                    0 -> {
                        // The value read so far is passed as the previous value, and it is null on
                        // the first read of this key.
                        config = composite.decodeSerializableElement(
                            desc,
                            0,
                            SessionRequestConfigSerializer,
                            config
                        ); seenMask = seenMask or 0x1
                    }

                    1 -> {
                        deviceInfo = composite.decodeSerializableElement(
                            desc,
                            1,
                            SessionDeviceInfo.serializer(),
                            deviceInfo
                        ); seenMask = seenMask or 0x2
                    }

                    2 -> {
                        ipInfo = composite.decodeSerializableElement(
                            desc,
                            2,
                            SessionRequestIpInfoSerializer,
                            ipInfo
                        ); seenMask = seenMask or 0x4
                    }

                    3 -> {
                        // An explicit null can be read here, and the mask bit is still set, so an
                        // explicit null and a missing key both end as a null adId.
                        adId = composite.decodeNullableSerializableElement(
                            desc,
                            3,
                            String.serializer(),
                            adId
                        ); seenMask = seenMask or 0x8
                    }
                    else -> {
                        throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
            }
            composite.endStructure(desc)
            // The !! cannot fail, because a bit is set only after its element was decoded to a
            // non-null value. ip info has no default: reading just "ad_id" gives mask 0x8, which
            // fails here; with ip info read, config and device info fall back to freshly built
            // defaults.
            if (0x4 and seenMask == 0) kotlinx.serialization.internal.throwMissingFieldException(seenMask, 0x4, desc)
            // For example, a body with only ip_info gives mask 0x4. That yields a config of
            // "default" and 1, a device info of mobile, Android and the build's OS version, and a
            // null ad id.
            return SessionRequest(
                config = if (0x1 and seenMask == 0) SessionRequestConfig() else config!!,
                deviceInfo = if (0x2 and seenMask == 0) SessionDeviceInfo() else deviceInfo!!,
                ipInfo = ipInfo!!,
                adId = if (0x8 and seenMask == 0) null else adId
            )
        }

        override fun serialize(
            encoder: kotlinx.serialization.encoding.Encoder,
            obj: SessionRequest
        ) {
            val desc = descriptor;
            val composite = encoder.beginStructure(desc)
            // Nested objects use the same serializers that deserialize uses, so a written request
            // reads back with the same shapes.
            composite.encodeSerializableElement(
                desc,
                0,
                SessionRequestConfigSerializer,
                obj.config
            );
            composite.encodeSerializableElement(
                desc,
                1,
                SessionDeviceInfo.serializer(),
                obj.deviceInfo
            );
            composite.encodeSerializableElement(
                desc,
                2,
                SessionRequestIpInfoSerializer,
                obj.ipInfo
            );
            // The null is handed to the encoder instead of the key being left out here, so whether
            // a null is written is up to the encoder.
            composite.encodeNullableSerializableElement(
                desc,
                3,
                String.serializer(),
                obj.adId
            )
            composite.endStructure(desc)
        }

        /**
         * The order matches the descriptor's indices. ad_id uses the nullable string serializer so
         * that null values are accepted.
         */
        override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
            val adIdSerializer = String.serializer().nullable;
            return arrayOf(
                SessionRequestConfigSerializer,
                SessionDeviceInfo.serializer(),
                SessionRequestIpInfoSerializer,
                adIdSerializer
            )
        }
    }
