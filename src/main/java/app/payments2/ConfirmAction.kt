package app.payments2

import androidx.compose.runtime.MutableState
import app.network2.MainViewModel
import app.network2.Screen
import app.network2.SessionEvent
import app.ui2.PaymentParams
import kotlinx.serialization.json.buildJsonObject
import util.isValidEmail

/**
 * Confirms the payment element once the email is valid; the element reports an error event when
 * nothing can be confirmed.
 */
class ConfirmAction(
    val state: PaymentsPageState,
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
                SessionEvent.PAYMENT_ATTEMPT,
                buildJsonObject { },
                if (isOptions) Screen.OPTIONS else Screen.RESULTS
            )
            // The element reports the outcome, a failure included, through its result callback.
            paymentInfo.confirm()
        }
    }
}
