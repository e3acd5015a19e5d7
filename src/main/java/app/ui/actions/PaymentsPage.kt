/*
 * Runs back-gesture progress as a resumable state machine that label and spilled drive across
 * suspensions. On the first run, with more than one entry on the back stack, it resets progress to
 * zero and prepares transitions for the top entry and the one below. It then collects the progress
 * flow through a Delay collector that shares the back stack, active flag and progress. When
 * collection ends normally and more than one entry remains, it clears the active flag and
 * completes the transition for the top entry. Cancellation at any stage only clears the flag.
 */
package app.ui.actions

import app.lifecycle2.ActivityOwner
import app.lifecycle2.ChipItem

import continuations.Resumable
import flow.FlowCollector
import gestures.Delay
import listing.ResultChecks
import shared.BackStackEntry
import suspending.SuspendBlock
import suspendmarkers.SuspendMarker

import java.util.concurrent.CancellationException

class PaymentsPage(
    val navStore: NavStore,
    val backStack: ActivityOwner,
    val progressState: ChipItem,
    val transitionActive: ActivityOwner,
    completion: Resumable?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not yet started and 1 means suspended inside collect. Any other value is rejected on
     * resume.
     */
    var label: Int = 0
    /**
     * Holds the flow collector before the first run, then the top entry across the suspension.
     */
    var spilled: Any? = null

    override fun create(completion: Resumable, value: Any?): Resumable {
        // A fresh instance shares the same stores, so each invocation gets its own label and
        // spilled state.
        val continuation = PaymentsPage(this.navStore, this.backStack, this.progressState, this.transitionActive, completion)
        continuation.spilled = value
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val progress = p1 as FlowCollector
        return (create(p2 as Resumable, progress) as PaymentsPage).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val entry: BackStackEntry?

        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            // resumed after collecting the back progress
            entry = this.spilled as BackStackEntry?
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: CancellationException) {
                if ((this.backStack.value as List<*>).size > 1) {
                    this.transitionActive.value = false
                }
                return Unit
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val progress = this.spilled as FlowCollector
            val size = (this.backStack.value as List<*>).size

            // With one entry or none there is nothing to go back to, so no transition is prepared
            // and entry stays null.
            if (size > 1) {
                this.progressState.setFloatValue(0.0f)
                entry = (this.backStack.value as List<*>).lastOrNull() as BackStackEntry?
                this.navStore.prepareTransition(entry!!)
                this.navStore.prepareTransition(
                    (this.backStack.value as List<*>)[(this.backStack.value as List<*>).size - 2] as BackStackEntry
                )
            } else {
                entry = null
            }

            try {
                val collector = Delay(this.backStack, this.transitionActive, this.progressState)
                // The entry and label must be saved before collect, because a suspended call
                // resumes through invokeSuspend with label 1.
                this.spilled = entry
                this.label = 1
                if (progress.collect(collector, this) == suspended) {
                    return suspended
                }
            } catch (e: CancellationException) {
                if ((this.backStack.value as List<*>).size > 1) {
                    this.transitionActive.value = false
                }
                return Unit
            }
        }

        try {
            // The stack size is read again here because it may have changed during collection.
            if ((this.backStack.value as List<*>).size > 1) {
                this.transitionActive.value = false
                this.navStore.completeTransition(entry!!, false)
            }
        } catch (e: CancellationException) {
            if ((this.backStack.value as List<*>).size > 1) {
                this.transitionActive.value = false
            }
        }
        return Unit
    }
}
