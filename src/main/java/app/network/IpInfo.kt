package app.network

import Db.h_2

/**
 * Uses IpInfoSerializer, which requires every field except hostname.
 */
@h_2(with = IpInfoSerializer::class)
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
