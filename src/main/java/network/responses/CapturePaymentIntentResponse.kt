package network.responses

import kotlinx.serialization.Serializable

/**
 * Only orderId is non-null; payerId and status must still appear, possibly as null.
 */
@Serializable
data class CapturePaymentIntentResponse(
    val orderId: String,
    val payerId: String?,
    val status: String?
)
