package data.network.requests

import kotlinx.serialization.Serializable
import kotlinx.serialization.EncodeDefault

/**
 * These defaults are also what a body without the keys decodes to.
 */
@Serializable
data class SessionRequestConfig(
    @EncodeDefault var algorithm: String = "default",
    @EncodeDefault var multiplier: Int = 1
)
