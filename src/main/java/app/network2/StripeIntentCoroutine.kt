package app.network2

import android.util.Log
import app.network.ApiServiceHolder
import data.network.requests.UpdatePaymentIntentRequest
import events.PaymentCompleted
import events.PaymentResult
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import network.responses.UpdatePaymentIntentResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Reports a payment outcome to the backend, then emits completion events to the view model.
 */
class StripeIntentCoroutine(
    private val sessionId: String,
    private val merchantName: String,
    private val currency: String,
    private val success: Boolean,
    private val billingDetails: s8.a_2?,
    private val source: String,
    private val shouldUpdate: Boolean,
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke() {

        try {
            // When the payment did not succeed, the request carries a null status.
            val status = if (success) "succeeded" else null

            // A missing billing object or field becomes an empty string, so these request fields
            // are never null.
            val name = billingDetails?.e?.d ?: ""
            val email = billingDetails?.e?.e ?: ""
            val mobile = billingDetails?.e?.i ?: ""
            val region = billingDetails?.e?.u ?: ""
            val street = billingDetails?.e?.v ?: ""
            val suburb = billingDetails?.e?.w ?: ""
            val postal = billingDetails?.d ?: ""
            val city = billingDetails?.i ?: ""

            val request = UpdatePaymentIntentRequest(
                paymentIntentId = sessionId,
                merchantName = merchantName,
                currency = currency,
                status = status,
                name = name,
                email = email,
                mobile = mobile,
                region = region,
                street = street,
                suburb = suburb,
                postal = postal,
                city = city,
                source = source
            )

            val bodyJson = Json.encodeToString(request)
            val body = bodyJson.toRequestBody("application/json; charset=utf-8".toMediaType())

            val response = ApiServiceHolder.getApiService().createPaymentIntent(body)
            val parsed = Json.decodeFromString<UpdatePaymentIntentResponse>(response)
            Log.d("NETWORK", "order id: ${parsed.orderId}")

            // On success, events go out only when shouldUpdate is set. Any exception always emits
            // them, even when shouldUpdate is false.
            if (shouldUpdate) {
                with (viewModel) {
                    _events.emit(PaymentCompleted)
                    _events.emit(PaymentResult(parsed.orderId, true))
                }
            }

        } catch (e: Exception) {
            Log.d("NETWORK", "ERROR updating stripe payment intent $e")
            // PaymentCompleted comes first on both paths. Here the result carries a null order id
            // and false.
            with (viewModel) {
                _events.emit(PaymentCompleted)
                _events.emit(PaymentResult(null, false))
            }
        }
    }
}
