/*
 * Resolves the next pane from the view model's current state. invokeSuspend reads the state flow's
 * value once, hands it to paneResolver.resolve, and returns whatever that yields. If resolve
 * suspends, the suspension marker is passed upward.
 */
package app.dordevik.presentation

import continuation.Continuation
import coroutinestate.CoroutineState
import kotlin.Unit
import results.Results
import app.dordevik.presentation.SuspendLambda

class StateLoadCoroutine(
    val viewModel: EmailViewModel,
    completion: Continuation?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * 0 before resolve is called and 1 after; a resume at 1 returns the resolved value.
     */
    var label = 0

    override fun create(completion: Continuation?): Continuation =
        StateLoadCoroutine(viewModel, completion)

    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation?) as StateLoadCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Results.throwOnFailure(result)
            return result
        }
        Results.throwOnFailure(result)
        val viewModel = this.viewModel
        // Snapshot taken at the start, so later state changes do not reach this call.
        val state = viewModel.stateStore.stateFlow.value
        this.label = 1
        val next = viewModel.paneResolver.resolve(state, this)
        if (next === suspended) {
            return suspended
        }
        return next
    }
}
