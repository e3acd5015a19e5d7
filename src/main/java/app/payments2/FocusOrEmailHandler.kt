package app.payments2

import androidx.compose.ui.focus.FocusState

// kind 0 handles focus changes of the email field, any other kind handles email text changes.
class FocusOrEmailHandler(
    val state: PaymentsPageState,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // Any input other than a FocusState throws a ClassCastException here.
                val focusState = input as FocusState
                val focused = focusState.isFocused
                if (focused) {
                    // Gaining focus hides the email error, and losing focus does not show it
                    // again.
                    state.showEmailError.value = false
                }
            }
            else -> {
                // Any kind other than 0 must receive a String, or the cast throws.
                val email = input as String
                state.emailHandler.update(email)
            }
        }
    }
}
