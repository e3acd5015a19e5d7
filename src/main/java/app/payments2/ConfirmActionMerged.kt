/*
 * Confirms a payment with the embedded element's current session. It builds payment arguments from
 * the session's selection, config and intent, then either launches confirmation in the confirmer's
 * scope or reports an error event. The session provider, confirmer and event callback all come
 * from the same components object of the payment params.
 */
package app.payments2

import app.di.ConfirmPayment
import app.ui2.EventError
import app.ui2.PaymentParams
import convert.toPaymentOptions
import kotlinx.coroutines.launch
import payments.PaymentArgs
import util.createPaymentData

/**
 * The payment SDK's body that R8 inlined into ConfirmAction: the embedded payment element's
 * confirm (its session, confirmation arguments and confirmation handler); not built (README).
 * ConfirmAction calls the element's confirm instead.
 */
class ConfirmActionMerged(val paymentInfo: PaymentParams) : () -> Unit {

    override fun invoke() {
            val components = paymentInfo.components
            val provider = components.sessionProvider
            // May be null, and then the error branch below runs.
            val session = provider.current()

            // Confirmation arguments exist only when the session has a selection and payment data.
            val args = session?.selection?.let { selection ->
                createPaymentData(
                    selection,
                    toPaymentOptions(session.config),
                    session.details.pricing?.priceLabel,
                )?.let { paymentData ->
                    PaymentArgs(
                        session.details.intent,
                        paymentData,
                        session.config.returnUrl,
                        session.usage,
                        session.config.amount,
                    )
                }
            }
            // The price label may be null and is passed through as is. A null result from
            // createPaymentData is treated the same as a missing selection.
            if (args != null) {
                val confirmer = components.confirmer
                // Confirmation runs in the confirmer's own scope, so it does not finish within
                // this call.
                confirmer.scope.launch {
                    ConfirmPayment(confirmer, args)
                }
            } else {
                // Nothing is thrown here. The failure is delivered through the event callback like
                // any other payment result.
                val error = IllegalStateException("Not in a state that's confirmable.")
                val failure = EventError(error)
                // The callback is called directly, so it has run before invoke returns.
                components.eventCallback.onEvent(failure)
            }
    }
}
