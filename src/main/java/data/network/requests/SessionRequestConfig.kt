package data.network.requests

import kotlinx.serialization.Serializable

/**
 * These defaults are also what a body without the keys decodes to.
 */
@Serializable
data class SessionRequestConfig(
    var algorithm: String = "default",
    var multiplier: Int = 1
)
