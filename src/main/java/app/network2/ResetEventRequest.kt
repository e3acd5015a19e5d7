/*
 * Emits the ResetAction object on the view model's actionChannel and makes no network call.
 */
package app.network2

import app.payments.navigation.ResetAction
import kotlinx.coroutines.CoroutineScope

class ResetEventRequest (
    val viewModel: MainViewModel
){
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        viewModel.actionChannel.emit(ResetAction)
    }
}
