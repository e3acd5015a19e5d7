/*
 * Payment-intent creation reply keyed by snake_case names; only formatted_price is non-nullable,
 * so the other three may arrive as null.
 */
package network.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreatePaymentIntentResponse(
    @SerialName("client_secret") val clientSecret: String?,
    @SerialName("formatted_price") val formattedPrice: String,
    @SerialName("order_id") val orderId: String?,
    @SerialName("approval_url") val approvalUrl: String?
)
