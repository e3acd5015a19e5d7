/*
 * Runs a PayPal checkout in two calls that must happen in order. startCheckout gets an order from
 * the backend, opens its approval page through PayPalSdk and keeps the returned auth state.
 * finishCheckout then checks the return intent against that state and, when the order is approved,
 * captures it through the backend in the view model's scope. The auth state and the cancel
 * callback are the only state the two calls share, and both are replaced by the next start.
 * Failures reach the caller as text through onError, except when processOrder is called directly,
 * where they are thrown.
 */
package checkout

import android.content.Intent
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import app.network.ApiServiceHolder
import app.network2.MainViewModel
import data.network.requests.CapturePaymentIntentRequest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import network.responses.CapturePaymentIntentResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import paypalclient.PayPalSdk
import paypalclient.PayPalWebCheckoutFinishStartResult
import paypalclient.PayPalWebCheckoutRequest
import paypalclient.PayPalWebCheckoutStartResult

/**
 * Runs a PayPal checkout and finishes it from the return link. The callbacks take the order id or
 * the error text.
 */
class PayPalHandler(private val payPalSdk: PayPalSdk, private val mainViewModel: MainViewModel) {
    /** The started checkout, which the return link must match; null before a start. */
    private var authState: String? = null
    /**
     * The cancel callback of the latest started checkout, called when its return link reports a
     * cancel; it does nothing before any start.
     */
    private var onCancel: () -> Unit = {}

    /**
     * Creates the backend's PayPal order for the product and opens its approval page. The checkout
     * goes on when the return link reaches finishCheckout.
     */
    suspend fun startCheckout(
        productId: String,
        currency: String,
        size: String,
        email: String,
        isOptions: Boolean,
        activity: ComponentActivity,
        onCancel: () -> Unit,
        onError: Function1<String, Any?>,
    ) {
        // A failed Result, or a reply without either the order id or the approval URL, ends the
        // start here through onError.
        val created = mainViewModel.createPaymentIntent("paypal", productId, null, isOptions, currency)
        val order = created.getOrNull()
        val orderId = order?.orderId
        val approvalUrl = order?.approvalUrl
        if (orderId == null || approvalUrl == null) {
            // Uses the request's exception message when there is one; a successful reply with a
            // missing field gets the fixed text.
            onError(created.exceptionOrNull()?.message ?: "No PayPal order to approve")
            return
        }
        Log.d("PAYPAL", "starting checkout of order $orderId")
        when (val started = payPalSdk.start(activity, PayPalWebCheckoutRequest(orderId, approvalUrl))) {
            is PayPalWebCheckoutStartResult.DidLaunchAuth -> {
                // Kept so that finishCheckout can pair the return link with this checkout; a later
                // start overwrites it.
                authState = started.authState
                this.onCancel = onCancel
            }
            is PayPalWebCheckoutStartResult.Failure -> onError(started.error.message ?: "PayPal checkout did not open")
        }
    }

    /**
     * Reads the return link: an approved order is captured through the backend and its id goes to
     * onComplete; a cancel or anything else goes to onError.
     */
    fun finishCheckout(intent: Intent, onComplete: Function1<String, Any?>, onError: Function1<String, Any?>) {
        // Copied to a local so the null check still holds for the finishStart call.
        val started = authState
        if (started == null) {
            onError("PayPal checkout is not started")
            return
        }
        when (val result = payPalSdk.finishStart(intent, started)) {
            is PayPalWebCheckoutFinishStartResult.Success -> {
                // Cleared before the capture starts, so a repeated return link gets the
                // not-started error instead of a second capture.
                authState = null
                mainViewModel.viewModelScope.launch {
                    try {
                        // Runs in the view model's scope, so the capture outlives this call. Any
                        // exception from the network call or from decoding goes to onError.
                        processOrder(result.orderId, result.payerId, onComplete)
                    } catch (e: Exception) {
                        Log.d("PAYPAL", "capture failed $e")
                        onError(e.message ?: "PayPal capture failed")
                    }
                }
            }
            is PayPalWebCheckoutFinishStartResult.Canceled -> {
                authState = null
                // A canceled checkout gets both callbacks, onCancel first and then onError.
                onCancel()
                onError("PayPal checkout canceled")
            }
            is PayPalWebCheckoutFinishStartResult.Failure -> onError(result.error.message ?: "PayPal checkout failed")
            PayPalWebCheckoutFinishStartResult.NoResult -> onError("No PayPal result in the return link")
        }
    }

    /** Captures the approved order through the backend, then hands its id to onComplete. */
    suspend fun processOrder(orderId: String, payerId: String?, onComplete: Function1<String, Any?>) {
        // The JSON body carries the order id and the payer id; payerId may be null.
        val body = Json.encodeToString(CapturePaymentIntentRequest.serializer(), CapturePaymentIntentRequest(orderId, payerId))
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        // The reply string is decoded strictly, so a malformed reply throws out of this method.
        val captured = Json.decodeFromString(
            CapturePaymentIntentResponse.serializer(),
            ApiServiceHolder.apiService.capturePayment(body)
        )
        Log.d("PAYPAL", "captured order ${captured.orderId} ${captured.status}")
        onComplete(captured.orderId)
    }
}
