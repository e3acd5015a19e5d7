package app.payments2

import androidx.compose.runtime.MutableState
import app.di.ConfirmPayment
import app.network2.LogEventType
import app.network2.MainViewModel
import app.network2.PageType
import app.ui2.EventError
import app.ui2.PaymentParams
import convert.toPaymentOptions
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import payments.PaymentArgs
import util.createPaymentData
import util.isValidEmail

/**
 * Confirms the current payment session once the email is valid, and reports an error event when
 * nothing can be confirmed.
 */
class ConfirmAction(
    val state: OrderPageCompanion,
    val viewModel: MainViewModel,
    val isOptions: Boolean,
    val paymentInfo: PaymentParams,
    val emailState: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        val emailValid = isValidEmail(emailState.value)
        // The error flag is refreshed on every call, so it clears once the email is valid.
        state.showEmailError.value = !emailValid
        if (isValidEmail(emailState.value)) {
            viewModel.logEvent(
                LogEventType.PAYMENT_ATTEMPT,
                buildJsonObject { },
                if (isOptions) PageType.OPTIONS else PageType.RESULTS
            )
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
                components.eventCallback.onEvent(failure)
            }
        }
    }
}
