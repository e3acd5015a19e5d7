/*
 * Payment-capture reply: order_id must be a string, while payer_id and status may be null.
 */
package network.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CapturePaymentIntentResponse(
    @SerialName("order_id") val orderId: String,
    @SerialName("payer_id") val payerId: String?,
    val status: String?
)
