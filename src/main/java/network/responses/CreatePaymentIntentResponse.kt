package network.responses

import kotlinx.serialization.Serializable

/**
 * formattedPrice is the one field that can never be null.
 */
@Serializable
data class CreatePaymentIntentResponse(
    val clientSecret: String?,
    val formattedPrice: String,
    val orderId: String?,
    val approvalUrl: String?
)
