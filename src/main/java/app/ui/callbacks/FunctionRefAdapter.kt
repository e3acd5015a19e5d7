/*
 * Turns one class into many single-argument callbacks. Each instance carries a caseId, and invoke
 * casts both its argument and the bound receiver to the types that case expects, then calls into
 * that receiver. The FunctionReferenceImpl data (owner class, name, JVM signature) only describes
 * the bound method, and the secondary constructors pick it from caseId. invoke alone decides the
 * behaviour. Most cases forward one call and return Unit. Cases 1 and 8 return a Boolean saying
 * whether focus moved or the key was used, and cases 3, 4 and 22 return what the receiver gives
 * back. A receiver of the wrong type fails with ClassCastException at the first cast.
 */
package app.ui.callbacks

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.View
import androidx.lifecycle.j0_2
import app.analytics.CardBrandEvent
import app.analytics.EventReporter
import app.analytics.FieldInteractionReporter
import app.analytics.TypeSelectedEvent
import app.async.ResumeHandle
import app.auth.AuthErrorHandler
import app.auth.WebAuthStatus
import app.auth.consent.OpenUriTask
import app.auth.consent.UriViewModel
import app.auth.web.WebAuthViewModel
import app.auth.web.WebStatusTask
import app.bank.LinkViewModel
import app.bank.OpenLinkTask
import app.cards.CardBrand
import app.coroutines.CoroutineLauncher
import app.di.SelectionHolder
import app.forms.FieldUpdate
import app.forms.FormController
import app.forms.InputProcessor
import app.lang.UnmatchedBranchException
import app.loader.DataLoader
import app.payments.events.CodeEnteredEvent
import app.payments.events.PaymentEvent
import app.payments.events.PaymentEventHandler
import app.paymentsheet.SelectionViewModel
import app.selection.SelectionListener
import app.text.editing.EditorValue
import app.text.editing.InsertTextCommand
import app.text.input.ArrowKeys
import app.text.input.CommandApplier
import app.text.input.KeyAction
import app.text.input.KeyBindings
import app.text.input.TextFieldKeyHandler
import app.text.range.RangeCompare
import app.text.selection.SelectionSession
import app.ui.focus.FocusInterop
import app.ui.focus.FocusMove
import app.ui.graphics.RectConversions
import app.ui.input.key.KeyIdentity
import app.ui.input.key.KeyInput
import app.ui.input.key.KeyInputTypes
import app.ui.input.keycode.KeyCodeConversion
import com.stripe.android.paymentsheet.model.PaymentSelection
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import payments.CanceledOutcome
import payments.CanceledResult
import payments.CompletedOutcome
import payments.CompletedResult
import payments.ConfirmationHandler
import payments.ConfirmationOutcome
import payments.ConfirmationResult
import payments.FailedOutcome
import payments.FailedResult
import payments.NextStepResult
import payments.ResumeConfirmationTask

/**
 * caseId selects the branch in invoke; arity, receiver, owner, name, signature and flags go to the
 * base reference unchanged.
 */
class FunctionRefAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseId: Int,
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags,
), Function1<Any?, Any?> {

    /**
     * Fills in the metadata from caseId. Ids 6, 15 and 23 name onSelectPaymentMethod, 16 and 24
     * name onPaymentMethodFormShown, and 26 and 27 name setSelection on SelectionHolder. Every
     * other id falls back to reportFieldInteraction on FieldInteractionReporter. Arity is fixed at
     * 1 and flags at 0, and none of these values changes what invoke does.
     */
    constructor(caseId: Int, receiver: Any?) : this(
        1,
        receiver,
        when (caseId) {
            6, 15, 16, 23, 24 -> EventReporter::class.java
            26, 27 -> SelectionHolder::class.java
            else -> FieldInteractionReporter::class.java
        },
        when (caseId) {
            6, 15, 23 -> "onSelectPaymentMethod"
            16, 24 -> "onPaymentMethodFormShown"
            26, 27 -> "setSelection"
            else -> "reportFieldInteraction"
        },
        when (caseId) {
            6, 15, 23 -> "onSelectPaymentMethod(Ljava/lang/String;)V"
            16, 24 -> "onPaymentMethodFormShown(Ljava/lang/String;)V"
            26, 27 -> "setSelection(Lcom/stripe/android/paymentsheet/model/PaymentSelection;)V"
            else -> "reportFieldInteraction(Ljava/lang/String;)V"
        },
        0, caseId,
    )

    /**
     * Binds SelectionViewModel.updateSelection as case 13, so invoke forwards a nullable
     * PaymentSelection to it.
     */
    constructor(
        receiver: SelectionViewModel,
    ) : this(1, receiver, SelectionViewModel::class.java, "updateSelection", "updateSelection(Lcom/stripe/android/paymentsheet/model/PaymentSelection;)V", 0, 13)

    /**
     * Ids that share a target behave the same: 6, 15 and 23; 16 and 24; 5 and 17; 7 and 25; 12 and
     * 19; 13 and 14; 26 and 27. Any id outside 0 to 28 reaches the last branch and needs a
     * SelectionListener receiver.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val callback = p1 as Function0<*>
                val callbacks = (receiver as ComposeHostView).pendingCallbacks
                // Adds the callback at most once. A callback already in the list (by equals) is
                // skipped, so repeated invokes with the same function leave a single entry.
                if (callbacks.indexOf(callback) < 0) {
                    callbacks.add(callback)
                }
                return Unit
            }
            1 -> {
                val direction = (p1 as FocusMove).value
                val host = receiver as ComposeHostView
                val moved: Boolean
                // Directions 7 and 8 are not passed to the platform focus finder.
                if (direction != 7 && direction != 8) {
                    val androidDirection = FocusInterop.toAndroidDirection(direction)
                    // A direction other than 7 or 8 that has no platform equivalent throws rather
                    // than returning false.
                    if (androidDirection == null) {
                        throw IllegalStateException("Invalid focus direction")
                    }
                    val intValue = androidDirection.toInt()
                    val bounds = host.focusedBounds()
                    val rect: Rect? = if (bounds != null) RectConversions.toAndroidRect(bounds) else null
                    val finder = FocusFinder.getInstance()
                    // When focusedBounds gives a rectangle, the search starts from that rectangle
                    // in host coordinates; when it is null, the search starts from the view that
                    // findFocus reports inside the host.
                    val view: View? = if (rect == null) {
                        finder.findNextFocus(host, host.findFocus(), intValue)
                    } else {
                        finder.findNextFocusFromRect(host, rect, intValue)
                    }
                    // moved is true only if a next view was found and requestFocusFrom accepted
                    // focus; finding no view gives false.
                    moved = if (view != null) FocusInterop.requestFocusFrom(view, intValue, rect) else false
                } else {
                    moved = false
                }
                return moved
            }
            2 -> {
                val uri = p1 as String
                val viewModel = receiver as UriViewModel
                // Launches OpenUriTask and returns Unit at once without waiting for the task.
                CoroutineLauncher.launch(j0_2.i(viewModel), null, null, OpenUriTask(viewModel, uri, null), 3)
                return Unit
            }
            3 -> { val text = p1 as String; return (receiver as InputProcessor).apply(text) }
            4 -> { val text = p1 as String; return (receiver as InputProcessor).resolve(text) }
            5 -> { val field = p1 as String; (receiver as FieldInteractionReporter).reportFieldInteraction(field); return Unit }
            6 -> { val method = p1 as String; (receiver as EventReporter).onSelectPaymentMethod(method); return Unit }
            7 -> { val update = p1 as FieldUpdate; (receiver as FormController).onFieldChanged(update); return Unit }
            8 -> {
                // Turns one key event into either inserted text or a bound editing command. It
                // returns true only when one of them was applied.
                val event = (p1 as KeyInput).nativeEvent
                val handler = receiver as TextFieldKeyHandler
                val action = event.action
                var handled = true
                // A command is built only for a key-down (action 0) whose unicode character is not
                // an ISO control character. Key-ups and control keys leave command null and go to
                // the binding path further down.
                val command: InsertTextCommand?
                if (action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    val combiner = handler.deadKeyCombiner
                    val unicodeChar = event.unicodeChar
                    val codePoint: Int?
                    // The high bit marks a dead key; it is kept and combined with the next character.
                    if ((0x80000000.toInt() and unicodeChar) != 0) {
                        // Example: unicodeChar 0x80000060 stores 0x60 as the pending dead char,
                        // and this key inserts nothing.
                        combiner.pendingDeadChar = unicodeChar and 0x7fffffff
                        codePoint = null
                    } else {
                        val pending = combiner.pendingDeadChar
                        if (pending != null) {
                            // The very next printable key consumes the pending dead char, whether
                            // or not the two combine.
                            combiner.pendingDeadChar = null
                            val deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                            var combined: Int? = deadChar
                            // getDeadChar returns 0 when the pair has no combined form. The plain
                            // character is then inserted alone and the pending accent is lost.
                            if (deadChar == 0) {
                                combined = null
                            }
                            if (combined == null) {
                                combined = unicodeChar
                            }
                            codePoint = combined
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint writes a surrogate pair for code points above the 16-bit
                        // range, so the text can be two chars long.
                        val text = StringBuilder().appendCodePoint(codePoint).toString()
                        command = InsertTextCommand(text, 1)
                    } else {
                        command = null
                    }
                } else {
                    command = null
                }
                val selectionCache = handler.selectionCache
                val editable = handler.editable
                if (command != null) {
                    if (editable) {
                        // Typed text is applied only to an editable field. The selection cache is
                        // then reset to null, because its value was taken from the text before the
                        // insert.
                        handler.applyCommands(kotlin.collections.z_2.c(command))
                        selectionCache.cached = null
                    } else {
                        // A printable key on a read-only field reports not handled, and the
                        // binding path is not tried.
                        handled = false
                    }
                } else if (KeyInputTypes.typeOf(event) == 2) {
                    val shiftPressed = event.isShiftPressed
                    // With Shift+Alt, the left and right arrows select to the line edges, and up
                    // and down select to home and end. Alt alone moves the same way without
                    // selecting. Any other key, or no matching modifiers, falls back to the
                    // platform default bindings.
                    var keyAction: KeyAction? = null
                    if (shiftPressed && event.isAltPressed) {
                        val key = KeyCodeConversion.toKey(event.keyCode)
                        if (KeyIdentity.areEqual(key, ArrowKeys.left)) {
                            keyAction = KeyAction.SELECT_LINE_LEFT
                        } else if (KeyIdentity.areEqual(key, ArrowKeys.right)) {
                            keyAction = KeyAction.SELECT_LINE_RIGHT
                        } else if (KeyIdentity.areEqual(key, ArrowKeys.up)) {
                            keyAction = KeyAction.SELECT_HOME
                        } else if (KeyIdentity.areEqual(key, ArrowKeys.down)) {
                            keyAction = KeyAction.SELECT_END
                        }
                    } else if (event.isAltPressed) {
                        val key = KeyCodeConversion.toKey(event.keyCode)
                        if (KeyIdentity.areEqual(key, ArrowKeys.left)) {
                            keyAction = KeyAction.LINE_LEFT
                        } else if (KeyIdentity.areEqual(key, ArrowKeys.right)) {
                            keyAction = KeyAction.LINE_RIGHT
                        } else if (KeyIdentity.areEqual(key, ArrowKeys.up)) {
                            keyAction = KeyAction.HOME
                        } else if (KeyIdentity.areEqual(key, ArrowKeys.down)) {
                            keyAction = KeyAction.END
                        }
                    }
                    if (keyAction == null) {
                        // Consulted only when no arrow shortcut matched; null means the key has no
                        // binding.
                        keyAction = KeyBindings.platformDefault.map(event)
                    }
                    // Commands that edit text are refused on a read-only field, while navigation
                    // and selection commands still run there.
                    if (keyAction != null && (!keyAction.editsText || editable)) {
                        // The flag starts true and is handed to the applier. Whatever it holds
                        // after applier.invoke becomes the return value.
                        val result = Ref.BooleanRef()
                        result.element = true
                        val applier = CommandApplier(keyAction, handler, result)
                        val layout = handler.textState.layoutResult()
                        val value = handler.value
                        val offsetMapping = handler.offsetMapping
                        // The command works on this session, which is built from the current
                        // value, offset mapping, layout and selection cache, rather than on the
                        // value itself.
                        val session = SelectionSession(value, offsetMapping, layout, selectionCache)
                        applier.invoke(session)
                        // onValueChange fires only when the command changed the selection or the
                        // text (by equals). A command that leaves both the same produces no
                        // callback.
                        if (!RangeCompare.areEqual(session.selection, value.selection) || session.annotatedText != value.annotatedText) {
                            val newSelection = session.selection
                            val newValue = EditorValue.copyDefault(value, session.annotatedText, newSelection, 4)
                            handler.onValueChange.invoke(newValue)
                        }
                        val undoTracker = handler.undoTracker
                        // After any bound command runs, an existing undo tracker gets
                        // forceSnapshot set; with no tracker this step is skipped.
                        if (undoTracker != null) {
                            undoTracker.forceSnapshot = true
                        }
                        handled = result.element
                    } else {
                        handled = false
                    }
                } else {
                    // An event with no text to insert and a typeOf result other than 2 is never
                    // handled here.
                    handled = false
                }
                return handled
            }
            9 -> {
                val status = p1 as WebAuthStatus
                val viewModel = receiver as WebAuthViewModel
                // Logs the received status, then hands it to WebStatusTask without waiting for it.
                val message = "Web AuthFlow status received $status"
                viewModel.logger.log(message)
                CoroutineLauncher.launch(j0_2.i(viewModel), null, null, WebStatusTask(status, viewModel, null), 3)
                return Unit
            }
            10 -> {
                val type = p1 as String
                val reporter = receiver as EventReporter
                reporter.fireEvent(TypeSelectedEvent(type, reporter.sessionFlag, reporter.modeFlag, reporter.featureFlag))
                return Unit
            }
            11 -> {
                val brand = p1 as CardBrand
                val reporter = receiver as EventReporter
                // Fires the event built from the brand and the reporter's sessionFlag, modeFlag
                // and featureFlag.
                reporter.fireEvent(CardBrandEvent(brand, reporter.sessionFlag, reporter.modeFlag, reporter.featureFlag))
                return Unit
            }
            12 -> { val error = p1 as Throwable; (receiver as AuthErrorHandler).handleError(error); return Unit }
            13 -> { val selection = p1 as PaymentSelection?; (receiver as SelectionViewModel).updateSelection(selection); return Unit }
            14 -> { val selection = p1 as PaymentSelection?; (receiver as SelectionViewModel).updateSelection(selection); return Unit }
            15 -> { val method = p1 as String; (receiver as EventReporter).onSelectPaymentMethod(method); return Unit }
            16 -> { val method = p1 as String; (receiver as EventReporter).onPaymentMethodFormShown(method); return Unit }
            17 -> { val field = p1 as String; (receiver as FieldInteractionReporter).reportFieldInteraction(field); return Unit }
            18 -> {
                val uri = p1 as String
                val viewModel = receiver as LinkViewModel
                CoroutineLauncher.launch(j0_2.i(viewModel), null, null, OpenLinkTask(viewModel, uri, null), 3)
                return Unit
            }
            19 -> { val error = p1 as Throwable; (receiver as AuthErrorHandler).handleError(error); return Unit }
            20 -> { val event = p1 as PaymentEvent; (receiver as PaymentEventHandler).handle(event); return Unit }
            21 -> {
                val result = p1 as ConfirmationResult
                // A NextStepResult resumes confirmation. The three terminal result types are each
                // converted to the matching outcome and passed to onOutcome.
                val handler = receiver as ConfirmationHandler
                if (result is NextStepResult) {
                    // Drop the stored awaiting-result marker before resuming.
                    val savedStateHandle = handler.savedStateHandle
                    // The same key is removed from three places, and all three removals come
                    // before the resume task is launched.
                    val stateStore = savedStateHandle.b
                    (stateStore.storedValues as LinkedHashMap<String, Any?>).remove("AwaitingConfirmationResult")
                    (stateStore.mirroredValues as LinkedHashMap<String, Any?>).remove("AwaitingConfirmationResult")
                    savedStateHandle.a.remove("AwaitingConfirmationResult")
                    val task = ResumeConfirmationTask(result, handler, null)
                    // The resume task runs in the handler's scope, and invoke returns Unit without
                    // waiting for it.
                    CoroutineLauncher.launch(handler.scope, null, null, task, 3)
                } else {
                    val outcome: ConfirmationOutcome
                    if (result is CompletedResult) {
                        val intent = result.intent
                        val details = result.details
                        outcome = CompletedOutcome(intent, details)
                    } else if (result is FailedResult) {
                        val cause = result.cause
                        val message = result.message
                        val errorType = result.errorType
                        outcome = FailedOutcome(cause, message, errorType)
                    } else {
                        if (result !is CanceledResult) {
                            // Any ConfirmationResult subtype other than the four handled here
                            // throws instead of being ignored.
                            throw UnmatchedBranchException(0)
                        }
                        val reason = result.reason
                        outcome = CanceledOutcome(reason)
                    }
                    handler.onOutcome(outcome)
                }
                return Unit
            }
            // Returns whatever DataLoader.load gives for the handle.
            22 -> { val handle = p1 as ResumeHandle; return (receiver as DataLoader).load(handle) }
            23 -> { val method = p1 as String; (receiver as EventReporter).onSelectPaymentMethod(method); return Unit }
            24 -> { val method = p1 as String; (receiver as EventReporter).onPaymentMethodFormShown(method); return Unit }
            25 -> { val update = p1 as FieldUpdate; (receiver as FormController).onFieldChanged(update); return Unit }
            // Writes straight into selectionState, and null passes the cast as a selection value.
            26 -> { val selection = p1 as PaymentSelection?; (receiver as SelectionHolder).selectionState.update(selection); return Unit }
            27 -> { val selection = p1 as PaymentSelection?; (receiver as SelectionHolder).selectionState.update(selection); return Unit }
            28 -> {
                val code = p1 as String
                val reporter = receiver as EventReporter
                reporter.logEvent(CodeEnteredEvent(code))
                // Logs a CodeEnteredEvent first, then fires a CardBrandEvent built from the
                // entered code, the reporter's three flags and the extra argument 5.
                reporter.fireEvent(CardBrandEvent(code, reporter.sessionFlag, reporter.modeFlag, reporter.featureFlag, 5))
                return Unit
            }
            else -> { val selection = p1 as PaymentSelection?; (receiver as SelectionListener).onSelection(selection); return Unit }
        }
    }
}
