/*
 * Single-field response carrying the order id, read from the JSON key order_id.
 */
package network.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePaymentIntentResponse(
    @SerialName("order_id") val orderId: String
)
