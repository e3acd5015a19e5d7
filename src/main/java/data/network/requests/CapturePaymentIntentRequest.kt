package data.network.requests

import kotlinx.serialization.SerialName

/**
 * payerId may be left out, in code and when decoded.
 */
@kotlinx.serialization.Serializable
data class CapturePaymentIntentRequest(@SerialName("order_id") val orderId: String, @SerialName("payer_id") val payerId: String? = null)
