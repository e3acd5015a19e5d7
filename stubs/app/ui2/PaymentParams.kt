// Stand-in for the Stripe SDK's embedded payment element (EmbeddedPaymentElement; the SDK is not
// served in the version the app calls), under the name the recovered code gives it. It collects no
// card: confirm answers cancelled (EventOne), or the "not confirmable" failure before configure.
// Only a test may make it answer otherwise, through testResult.
package app.ui2

import androidx.activity.ComponentActivity

class PaymentParams(val activity: ComponentActivity, val resultCallback: ResultCallback) {
    var clientSecret: String? = null
        private set

    fun configure(clientSecret: String, customerId: String?, ephemeralKey: String?) {
        this.clientSecret = clientSecret
    }

    fun confirm() {
        val result = when {
            clientSecret == null -> EventError(IllegalStateException("Not in a state that's confirmable."))
            else -> testResult ?: EventOne()
        }
        testResult = null
        resultCallback.onEvent(result)
    }

    companion object {
        /** Test hook: the next confirm's answer (e.g. EventTwo(), paid), used once. */
        @JvmStatic
        var testResult: ResultEvent? = null
    }
}
