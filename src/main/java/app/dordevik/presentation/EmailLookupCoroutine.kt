/*
 * Mirrors the email collector for the phone field. The phone controller's value flow is wrapped in
 * EmailChangesFlow, turned into a state flow whose first value is null, and collected with
 * collectLatest into a PhoneChangeCollector bound to the view model. Label is set to 1 before the
 * collect call, so a later resume only rethrows a failure and returns Unit.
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

class EmailLookupCoroutine(
    val viewModel: EmailViewModel,
    val payload: LinkPayload,
    completion: Continuation?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun createWithArgument(completion: Continuation?, value: Any?): Continuation =
        EmailLookupCoroutine(viewModel, payload, completion)

    /**
     * Ignores p1, casts p2 to the continuation and runs a new instance from label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (createWithArgument(p2 as Continuation?, p1) as EmailLookupCoroutine).invokeSuspend(Unit)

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
            val phoneController = payload.phoneController
            val viewModel = this.viewModel
            val values = phoneController.valueFlow()
            val phoneNumbers = Flows.stateIn(EmailChangesFlow(values, 0), j0_2.i(viewModel), SharingStart.defaultStart, null)
            val collector = PhoneChangeCollector(viewModel, null)
            this.label = 1
            if (Flows.collectLatest(phoneNumbers, collector, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
