/*
 * Sends the outcome of a Stripe payment to the backend and reports it to the UI. invoke flattens
 * the optional billing details into an UpdatePaymentIntentRequest, posts it as JSON through
 * createPaymentIntent and parses the order id from the reply. When shouldUpdate is set, it then
 * emits PaymentCompleted followed by a successful PaymentResult on uiEventsFlow. Any exception
 * from encoding, the call or parsing emits PaymentCompleted and a failed PaymentResult with no
 * order id, whatever shouldUpdate is.
 */
package app.network2

import android.util.Log
import app.network.ApiServiceHolder
import com.stripe.android.paymentsheet.addresselement.AddressDetails
import data.network.requests.UpdatePaymentIntentRequest
import events.PaymentCompleted
import events.PaymentResult
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import network.responses.UpdatePaymentIntentResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class StripeIntentCoroutine(
    private val paymentIntentId: String,
    private val productId: String,
    private val size: String,
    private val success: Boolean,
    private val billingDetails: AddressDetails?,
    private val email: String,
    private val shouldUpdate: Boolean,
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke() {

        try {
            // A failed payment sends a null status rather than any failure value.
            val status = if (success) "succeeded" else null

            // A null billingDetails or null address turns each shipping and contact field into an
            // empty string, so none of these fields is ever null in the request.
            val city = billingDetails?.address?.city ?: ""
            val country = billingDetails?.address?.country ?: ""
            val line1 = billingDetails?.address?.line1 ?: ""
            val line2 = billingDetails?.address?.line2 ?: ""
            val postal = billingDetails?.address?.postalCode ?: ""
            val state = billingDetails?.address?.state ?: ""
            val name = billingDetails?.name ?: ""
            val phone = billingDetails?.phoneNumber ?: ""

            val request = UpdatePaymentIntentRequest(
                payment_intent_id = paymentIntentId,
                product_id = productId,
                size = size,
                status = status,
                shipping_city = city,
                shipping_country = country,
                shipping_line1 = line1,
                shipping_line2 = line2,
                shipping_postal = postal,
                shipping_state = state,
                name = name,
                phone_number = phone,
                email = email
            )

            val bodyJson = Json.encodeToString(request)
            val body = bodyJson.toRequestBody("application/json; charset=utf-8".toMediaType())

            val response = ApiServiceHolder.apiService.createPaymentIntent(body)
            // The reply arrives as a String and is decoded here, so a body that does not fit
            // UpdatePaymentIntentResponse throws and is reported as a failed payment.
            val parsed = Json.decodeFromString<UpdatePaymentIntentResponse>(response)
            Log.d("NETWORK", "order id: ${parsed.orderId}")

            // With shouldUpdate false, a successful call emits nothing, and only the catch below
            // reaches the UI.
            if (shouldUpdate) {
                with (viewModel) {
                    uiEventsFlow.emit(PaymentCompleted)
                    uiEventsFlow.emit(PaymentResult(parsed.orderId, true))
                }
            }

        } catch (e: Exception) {
            Log.d("NETWORK", "ERROR updating stripe payment intent $e")
            with (viewModel) {
                uiEventsFlow.emit(PaymentCompleted)
                uiEventsFlow.emit(PaymentResult(null, false))
            }
        }
    }
}
