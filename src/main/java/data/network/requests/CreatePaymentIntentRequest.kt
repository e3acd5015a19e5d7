package data.network.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.EncodeDefault

/**
 * returnUrl defaults to the app's PayPal return link.
 */
@kotlinx.serialization.Serializable
data class CreatePaymentIntentRequest(
	@SerialName("currency") val currency : String,
	@SerialName("product_id") val productId : String,
	@SerialName("session_id") val sessionId : String,
	@SerialName("user_locale") val userLocale : String,
	@SerialName("payment_type") val paymentType : String,
	@SerialName("step") val step : String,
	@EncodeDefault @SerialName("return_url") val returnUrl : String = "fittok://paypal/"
)
