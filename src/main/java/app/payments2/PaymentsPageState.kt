/*
 * Groups the payments page's Compose states in one object so that the page and the pay-button
 * handlers share them. All start empty or false: the email blank, the size UNSELECTED and no
 * errors shown.
 */
package app.payments2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The payments page's state: the email and size entered, and which errors the page shows.
 * selectionState is the size state the pay buttons read, and emailHandler writes emailState.
 */
class PaymentsPageState {
    val emailState: MutableState<String> = mutableStateOf("")
    val selectionState: MutableState<SelectionOption> = mutableStateOf(SelectionOption.UNSELECTED)
    val showEmailError: MutableState<Boolean> = mutableStateOf(false)
    val showSelectionError: MutableState<Boolean> = mutableStateOf(false)
    val paymentFailedState: MutableState<Boolean> = mutableStateOf(false)
    val emailHandler = EmailHandler(emailState)

    class EmailHandler(private val emailState: MutableState<String>) {
        // Sets the value exactly as given, with no validation or trimming.
        fun update(email: String) {
            emailState.value = email
        }
    }
}
