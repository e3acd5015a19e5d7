package data.network.requests

import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through the hand-written serializer. Its element order follows these
 * properties.
 */
@Serializable(with = SessionRequestSerializer::class)
data class SessionRequest(
    var config: SessionRequestConfig,
    var deviceInfo: SessionDeviceInfo,
    var ipInfo: SessionRequestIpInfo,
    var adId: String?
)
