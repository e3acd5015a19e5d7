package data.network.requests

import kotlinx.serialization.Serializable

/**
 * sessionId is keyed session_id in UpdateVisitRequestSerializer's descriptor.
 */
@Serializable()
data class UpdateVisitRequest(
    val category: String,
    val event: String,
    val sessionId: String

)
