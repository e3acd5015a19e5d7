package data.network.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.EncodeDefault

/**
 * payerId may be left out, in code and when decoded.
 */
@kotlinx.serialization.Serializable
data class CapturePaymentIntentRequest(@SerialName("order_id") val orderId: String, @EncodeDefault @SerialName("payer_id") val payerId: String? = null)
