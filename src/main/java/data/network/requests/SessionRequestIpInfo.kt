/*
 * Serializable set of ten required, mutable strings describing an IP address's host, organisation,
 * location, region and timezone.
 */
package data.network.requests

import kotlinx.serialization.Serializable

@Serializable
data class SessionRequestIpInfo(
    var city: String,
    var country: String,
    var hostname: String,
    var ip: String,
    var loc: String,
    var org: String,
    var postal: String,
    var readme: String,
    var region: String,
    var timezone: String
)
