package app.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.EncodeDefault

/**
 * Every field except hostname, which has a default, is required when decoded.
 */
@Serializable
data class IpInfo(
    val ip: String?,
    val city: String?,
    val region: String?,
    val country: String?,
    @EncodeDefault val hostname: String? = null, // optional
    val loc: String?,
    val org: String?,
    val postal: String?,
    val timezone: String?,
    val readme: String?
)
