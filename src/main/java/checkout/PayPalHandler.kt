package checkout

import android.content.Intent

/**
 * Runs a PayPal checkout and finishes it from the return link. The callbacks take the order id or
 * the error text.
 */
class PayPalHandler {
    fun finishCheckout(intent: Intent, onComplete: Function1<String, Any?>, onError: Function1<String, Any?>) {
        onError("PayPal checkout is not started")
    }
}
