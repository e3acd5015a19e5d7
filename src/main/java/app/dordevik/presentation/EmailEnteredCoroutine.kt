/*
 * Turns the email field's value flow into a state flow and collects it with collectLatest, passing
 * each email to the view model's onEmailEntered through ReferenceDispatcher variant 0.
 * invokeSuspend is a two-step state machine on label: step 0 does all the setup and starts
 * collection, and step 1 only rethrows a failed result and finishes with Unit.
 */
package app.dordevik.presentation

import androidx.lifecycle.j0_2
import continuation.Continuation
import coroutinestate.CoroutineState
import flow.Flows
import flow.SharingStart
import kotlin.Unit
import results.Results
import app.dordevik.presentation.SuspendLambda

class EmailEnteredCoroutine(
    val viewModel: EmailViewModel,
    val payload: LinkPayload,
    completion: Continuation?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 once collection has started; any other value makes
     * invokeSuspend throw.
     */
    var label = 0

    override fun createWithArgument(completion: Continuation?, value: Any?): Continuation =
        EmailEnteredCoroutine(viewModel, payload, completion)

    /**
     * p1 is unused and p2 is the continuation; a fresh instance is started so each call has its
     * own label.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (createWithArgument(p2 as Continuation?, p1) as EmailEnteredCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            val emailController = payload.emailController
            val viewModel = this.viewModel
            val values = emailController.valueFlow()
            val emails = Flows.stateIn(EmailChangesFlow(values, 0), j0_2.i(viewModel), SharingStart.defaultStart, null)
            val onEmailEntered = ReferenceDispatcher(2, this.viewModel, EmailViewModel::class.java, "onEmailEntered", "onEmailEntered(Ljava/lang/String;)V", 4, 0)
            this.label = 1
            if (Flows.collectLatest(emails, onEmailEntered, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
