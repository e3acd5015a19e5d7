/*
 * Emits a SuccessFlag carrying isSuccess on the view model's uiEventsFlow when invoked.
 */
package app.network2

import events.SuccessFlag

class EmitFlagCoroutine (
    private val viewModel: MainViewModel,
    private val isSuccess: Boolean
) {
    suspend operator fun invoke() { viewModel.uiEventsFlow.emit(SuccessFlag(isSuccess)) }
}
