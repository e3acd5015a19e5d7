package data.network.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * sessionId is keyed session_id.
 */
@Serializable()
data class UpdateVisitRequest(
    val category: String,
    val event: String,
    @SerialName("session_id") val sessionId: String

)
