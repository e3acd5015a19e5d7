package app.network

import kotlinx.serialization.Serializable

/**
 * Every field except hostname, which has a default, is required when decoded.
 */
@Serializable
data class IpInfo(
    val ip: String?,
    val city: String?,
    val region: String?,
    val country: String?,
    val hostname: String? = null, // optional
    val loc: String?,
    val org: String?,
    val postal: String?,
    val timezone: String?,
    val readme: String?
)
