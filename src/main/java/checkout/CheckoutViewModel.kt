/*
 * Holds the checkout screen's state in a StateFlow that starts at InitialState, plus a shared flow
 * for navigation events and an optional PayPal handler.
 */
package checkout

import app.network2.MainViewModel
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class CheckoutViewModel(
    val _navigationEvent: MutableSharedFlow<Any>,
    val mainViewModel: MainViewModel
) : ViewModel() {

    val mutableState: MutableStateFlow<CheckoutState>
    val state: MutableStateFlow<CheckoutState>
    /**
     * Starts null, and nothing in this class assigns it.
     */
    var payPalHandler: PayPalHandler? = null

    init {
        // Checkout starts in its initial state; state exposes the same flow
        mutableState = MutableStateFlow<CheckoutState>(InitialState.INSTANCE)
        state = mutableState
    }
}
