package data.network.requests

import kotlinx.serialization.SerialName

/**
 * The returnUrl default applies only when built in code; decoding requires return_url because its
 * descriptor element is not optional.
 */
@kotlinx.serialization.Serializable(with = CreatePaymentIntentRequestSerializer::class)
data class CreatePaymentIntentRequest(
	@SerialName("currency") val currency : String,
	@SerialName("product_id") val productId : String,
	@SerialName("session_id") val sessionId : String,
	@SerialName("user_locale") val userLocale : String,
	@SerialName("payment_type") val paymentType : String,
	@SerialName("step") val step : String,
	@SerialName("return_url") val returnUrl : String = "fittok://paypal/"
)
