// Stand-in for the Stripe SDK's embedded payment element (EmbeddedPaymentElement; the SDK is not
// served in the version the app calls), under the name the recovered code gives it. It collects no
// card, so nothing is ever selected: confirm answers the element's "not confirmable" failure
// (app/payments2/ConfirmActionMerged.kt). Only a test may make it answer otherwise (cancelled,
// paid), through testResult.
package app.ui2

import androidx.activity.ComponentActivity

class PaymentParams(val activity: ComponentActivity, val resultCallback: ResultCallback) {
    var clientSecret: String? = null
        private set

    /**
     * customerId and ephemeralKey are ignored here, while Stripe's embedded element uses them to
     * load that customer's saved payment methods.
     */
    fun configure(clientSecret: String, customerId: String?, ephemeralKey: String?) {
        this.clientSecret = clientSecret
    }

    fun confirm() {
        val result = testResult ?: EventError(IllegalStateException("Not in a state that's confirmable."))
        testResult = null
        resultCallback.onEvent(result)
    }

    companion object {
        /** Test hook: the next confirm's answer (e.g. EventCompleted(), paid), used once. */
        @JvmStatic
        var testResult: ResultEvent? = null
    }
}
