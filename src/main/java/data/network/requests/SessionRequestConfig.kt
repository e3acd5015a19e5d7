package data.network.requests

import kotlinx.serialization.Serializable

/**
 * These defaults match the fallbacks in SessionRequestConfigSerializer.deserialize. Change both
 * together.
 */
@Serializable(with = SessionRequestConfigSerializer::class)
data class SessionRequestConfig(
    var algorithm: String = "default",
    var multiplier: Int = 1
)
