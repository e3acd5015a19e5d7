package data.network.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The keys are snake_case; a null ad id is sent as an explicit null.
 */
@Serializable
data class SessionRequest(
    var config: SessionRequestConfig,
    @SerialName("device_info") var deviceInfo: SessionDeviceInfo,
    @SerialName("ip_info") var ipInfo: SessionRequestIpInfo,
    @SerialName("ad_id") var adId: String?
)
