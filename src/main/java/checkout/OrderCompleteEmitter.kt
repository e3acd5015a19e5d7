/*
 * Suspend function object that, once an order completes, emits NavigateBack and then
 * NavigateToOrder(orderId, true) on the view model's navigation flow.
 */
package checkout

import app.payments.navigation.NavigateBack
import app.payments.navigation.NavigateToOrder
import kotlinx.coroutines.CoroutineScope

class OrderCompleteEmitter(
    private val viewModel: CheckoutViewModel,
    private val orderId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // emit suspends until the flow accepts the event, so NavigateToOrder is only sent after
        // NavigateBack.
        viewModel._navigationEvent.emit(NavigateBack)
        viewModel._navigationEvent.emit(NavigateToOrder(orderId, true))
    }
}
