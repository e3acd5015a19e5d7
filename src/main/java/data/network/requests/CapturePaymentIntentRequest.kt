package data.network.requests

import kotlinx.serialization.SerialName

/**
 * The payerId default applies only when built in code; decoding still requires the key.
 */
@kotlinx.serialization.Serializable(with = CapturePaymentIntentRequestSerializer::class)
data class CapturePaymentIntentRequest(@SerialName("order_id") val orderId: String, @SerialName("payer_id") val payerId: String? = null)
