/*
 * One function reference whose invoke does different work chosen by variant. 0 handles a new email
 * for EmailViewModel, 1 starts a networking lookup, 2 calls a composable lambda, 3 forwards a
 * checked selection item, and 4 updates the search query text. Every other value launches a scroll
 * task. receiver is cast to the type each branch expects, so variant and receiver must match when
 * an instance is built.
 */
package app.dordevik.presentation

import composable.ComposableLambda
import composer.Composer
import consumer.TextFieldState
import coroutines.CoroutineBuilders
import errors.NoBranchMatchedError
import execution.AsyncExecutor
import geometry.PackedOffset
import kotlin.jvm.internal.AdaptedFunctionReference
import networking.NetworkingLookupTask
import networking.NetworkingReducer
import networking.NetworkingViewModel
import query.QueryChanged
import query.QueryCleared
import query.QueryEvent
import reducers.StateReducer
import scroll.ScrollNode
import scroll.ScrollTask
import search.SearchViewModel
import searchstate.SearchState
import selection.SelectionHandler
import selection.SelectionItem
import statebase.StatefulViewModel
import statelambdas.StateLambda
import strings.StringConcat

class ReferenceDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                // onEmailEntered
                val email = p1 as String?
                val receiver = this.receiver as EmailViewModel
                // The email reducer is applied first, whether or not the email is null.
                receiver.setState(EmailStateReducer(email, 0))
                if (email != null) {
                    val message = StringConcat.concat("VALID EMAIL ADDRESS ", email, ".")
                    receiver.logger.debug(message)
                    // A non-null email launches EmailValidationCoroutine with StateReducer(26) as
                    // its reducer, and the resulting job is handed to lookupJob.replace.
                    val job = AsyncExecutor.execute(receiver, EmailValidationCoroutine(receiver, email, null), StateReducer(26))
                    receiver.lookupJob.replace(job)
                } else {
                    // A null email applies StateLambda(7) on top of the reducer above.
                    receiver.setState(StateLambda(7))
                }
                return Unit
            }
            1 -> {
                val email = p1 as String?
                val receiver = this.receiver as NetworkingViewModel
                val pane = NetworkingViewModel.PANE
                AsyncExecutor.execute(receiver, NetworkingLookupTask(receiver, email, null), NetworkingReducer(0))
                return Unit
            }
            2 -> {
                val composer = p1 as Composer?
                val changed = (p2 as Number).toInt()
                (this.receiver as ComposableLambda).call(changed, composer)
                return Unit
            }
            3 -> {
                val item = p1 as SelectionItem
                val checked = p2 as Boolean
                SelectionHandler.onItemChecked(this.receiver as SelectionHandler, item, checked)
                return Unit
            }
            4 -> {
                val event = p1 as QueryEvent?
                val receiver: StatefulViewModel = this.receiver as SearchViewModel
                val value = receiver.state.value
                val current: SearchState? = if (value is SearchState) value else null
                // If the current state is not a SearchState, nothing is updated.
                if (current != null) {
                    val textState: TextFieldState
                    if (event is QueryChanged) {
                        textState = TextFieldState(6, null, event.query)
                    } else {
                        // A null event also reaches this check and throws, since only QueryChanged
                        // and QueryCleared are handled.
                        if (event != QueryCleared.instance) {
                            throw NoBranchMatchedError(0)
                        }
                        textState = TextFieldState(6, null, "")
                    }
                    // Sections and the selected item are kept. For QueryChanged with query "ab"
                    // the new text state holds "ab"; QueryCleared resets the text.
                    receiver.updateState(SearchState(current.sections, current.selectedItem, textState))
                }
                return Unit
            }
            else -> {
                val packedValue = (p1 as PackedOffset).packedValue
                val receiver = this.receiver as ScrollNode
                // Launches ScrollTask with the packed offset value in the scope of the node's
                // coroutine owner.
                CoroutineBuilders.launch(receiver.coroutineOwner.scope(), null, null, ScrollTask(receiver, packedValue, null), 3)
                return Unit
            }
        }
    }
}
