/*
 * Waits a short time after an email is entered, then reads the current view state and runs the
 * account lookup with values taken from the link payload. invokeSuspend walks three labels: 0
 * starts the delay, 1 comes back from the delay and goes on to the lookup, and 2 returns the
 * lookup's result. ReferenceDispatcher variant 0 starts it for each non-null email.
 */
package app.dordevik.presentation

import consumer.EmailSource
import continuation.Continuation
import coroutines.CoroutineBuilders
import coroutinestate.CoroutineState
import kotlin.Unit
import kotlin.text.StringsKt
import results.Results
import app.dordevik.presentation.SuspendLambda

class EmailValidationCoroutine(
    val viewModel: EmailViewModel,
    val email: String,
    completion: Continuation?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    var label = 0

    override fun create(completion: Continuation?): Continuation =
        EmailValidationCoroutine(viewModel, email, completion)

    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation?) as EmailValidationCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label
        val email = this.email
        val viewModel = this.viewModel
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Results.throwOnFailure(result)
                return result
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            // Wait less before the lookup for ".com" addresses
            val delayMillis = if (kotlin.text.x_2.h(email, ".com", false)) 300L else 1000L
            this.label = 1
            if (CoroutineBuilders.delay(delayMillis, this) === suspended) {
                return suspended
            }
        }
        // State is read only after the delay, so a payload that changed while waiting is the one
        // used.
        val payload: LinkPayload? = viewModel.stateStore.stateFlow.value.payload.value()
        val pane = viewModel.currentPane()
        val phoneNumber: String?
        if (payload != null) {
            val phoneController = payload.phoneController
            phoneNumber = StringsKt.M(phoneController.rawInput.value, phoneController.countryState.currentFormat.invoke().prefix())
        } else {
            phoneNumber = null
        }
        val countryCode = payload?.phoneController?.countryCode()
        // With no payload the comparison is null == email, which is false, so the source is
        // USER_ACTION.
        val source = if (payload?.prefilledEmail == email) EmailSource.CUSTOMER_OBJECT else EmailSource.USER_ACTION
        val reference = payload?.reference ?: ""
        // The lookup gets false here when there is no payload.
        val enabled = payload != null && payload.enabled
        // Set before the call so that a resume lands in the label 2 branch, which returns the
        // lookup result as it is.
        this.label = 2
        val lookup = viewModel.lookupAccount.execute(email, phoneNumber, countryCode, source, enabled, reference, pane, this)
        if (lookup !== suspended) {
            return lookup
        }
        return suspended
    }
}
