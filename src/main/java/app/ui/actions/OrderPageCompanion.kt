/*
 * Dispatches on caseId to one of many small callbacks and gives each one the same target, extra
 * and argument slots. Each branch casts target, extra and p1 to its own types, so a caller must
 * pair a caseId with matching objects or the casts fail. Some branches return a disposable that
 * pairs a registration with its removal. Others push a new boolean into a flow, build a result
 * object, launch a task in a scope, or update views and drawing. Branches without a value return
 * Unit.
 */
package app.ui.actions

import accounts.AccountsPayload
import accounts.AccountsState
import accounts.AccountsViewModel
import accounts.SelectionReducer
import accounts.SelectionSyncTask

import animation.OffsetAnimator

import app.lifecycle2.ActivityOwner
import app.lifecycle2.ComposeStateHolder

import app.network3.MessageBuffer

import app.ui.compose.ComposeDisposable

import autofill.AutofillEntry
import autofill.AutofillService
import autofill.PlatformAutofill

import challenge.ChallengeResult
import challengeflow.ChallengeResultTask

import collection.DrawRestorer

import composables.ComposableBlock

import config.LauncherConfig

import consumer.ConsumerAccount
import consumer.ConsumerEntry
import consumer.ConsumerList
import consumer.ConsumerTarget

import coroutines.TaskLauncher
import coroutines.TaskScope

import countries.CountryEntry

import dispatchers.HandlerDispatcher

import drawcontext.CanvasContext
import drawing.DrawArea

import errors.BranchMismatchException

import fieldstate.BringIntoViewTask
import fieldstate.FieldFocusHolder
import fieldstate.FieldListState
import fieldstate.TextFieldController

import flow.ValueFlow

import focus.FocusInfo
import focus.FocusInfoImpl

import formstate.SingleToggleHolder
import formstate.ToggleStateHolder

import geometry.PackedSize

import graphics.PaintBrush
import graphics.PathTurn
import graphics.Paths

import handlers.CompletionHandler

import hosts.AuthHost

import launchers.HostBackedStarter
import launchers.LauncherBackedStarter

import layout.PlacedLayout

import layoutlisteners.LayoutChangeListener

import lazylist.ListScope

import listing.HeaderContent
import listing.ItemKeySelector
import listing.RowContent

import listitems.ContentTypeLambda

import locking.LockImpl
import locking.LockOwner

import model.IntentModel

import navlisteners.DestinationStateListener

import parsers.JsonModelParser

import platform.UriOpener

import providers.ConfigProvider

import args.SavedSelectionArgs

import screens.ScreenViewModel

import selection.SelectionInteractor

import selectionresults.PaymentSelection
import selectionresults.SelectionResult

import shared.BackStackEntry
import shared.HostNavigationController
import shared.Offsets
import shared.Rects
import shared.Sizes

import sheet.SheetContent
import sheet.SheetMode
import sheet.SheetScreenState

import sockets.InetAddressHolder

import starterargs.StarterOptions

import support.SupportAction

import text.StyledText

import transforms.TransformHolder

import viewrequest.ViewRequester

import org.json.JSONObject

import kotlin.jvm.internal.Ref

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.j0_2

import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.view.CountryTextInputLayout

class OrderPageCompanion(val caseId: Int, val target: Any?, val extra: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Returns a disposable built from the state holder and the nav store and nothing else
            // happens here.
            0 -> ComposeDisposable(10, target as ComposeStateHolder, extra as NavStore)
            1 -> {
                val controller = target as HostNavigationController
                val owner = extra as LifecycleOwner
                val impl = controller.impl
                // The shared observer moves only when the owner differs. It is taken off the old
                // owner, if there is one, before it is added to the new one, so it is never
                // observed twice.
                if (owner != impl.lifecycleOwner) {
                    val previousOwner = impl.lifecycleOwner
                    val observer = impl.lifecycleObserver
                    previousOwner?.lifecycle?.removeObserver(observer)
                    impl.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                EffectDisposable()
            }
            2 -> {
                // The listener is registered first. If the back queue has entries, it is then told
                // the current top destination at once instead of waiting for the next change.
                val listener = DestinationStateListener(extra as ActivityOwner)
                val controller = target as HostNavigationController
                val impl = controller.impl
                impl.destinationListeners.add(listener)
                val backQueue = impl.backQueue
                if (!backQueue.isEmpty()) {
                    val last = backQueue.last() as BackStackEntry
                    val destination = last.destination
                    last.entryState.arguments()
                    listener.onDestinationChanged(impl.controller, destination)
                }
                // The disposable is built from the controller and this listener.
                ComposeDisposable(11, controller, listener)
            }
            3 -> {
                // Writes the inverse of the current flag into the primary toggle flow, so a value
                // of true sends false. Cases 4, 14 and 20 do the same for other flows.
                val toggled = !((extra as ActivityOwner).value as Boolean)
                val flow = (target as ToggleStateHolder).primaryToggle as ValueFlow
                flow.updateState(null, toggled)
                Unit
            }
            4 -> {
                val toggled = !((extra as ActivityOwner).value as Boolean)
                val flow = (target as SingleToggleHolder).toggle
                flow.updateState(null, toggled)
                Unit
            }
            5 -> {
                val buf = p1 as MessageBuffer
                val other = (target as io.ktor.client.engine.cio.p_2).u.b
                // The entries are appended, not replaced, while values and serverName are
                // overwritten from the other buffer.
                buf.entries.addAll(other.entries)
                buf.values = other.values
                buf.serverName = other.serverName
                // falls back to the host name of the socket address
                buf.serverName = other.serverName ?: (extra as InetAddressHolder).address.hostName
                Unit
            }
            6 -> {
                val intent = p1 as IntentModel
                val args = extra as SavedSelectionArgs
                val json = args.paymentMethodJson
                val interactor = target as SelectionInteractor
                // A JSON string that cannot be parsed is logged and treated as no payment method,
                // so the branch still returns a result.
                val paymentMethod = try {
                    JsonModelParser(27).parse(JSONObject(json))
                } catch (e: Exception) {
                    interactor.logger.error("Failed to parse PaymentMethod", e)
                    null
                }

                // The selection is built only when parsing succeeded. Otherwise the result carries
                // the intent with a null selection.
                val selection = if (paymentMethod != null) {
                    PaymentSelection(paymentMethod, args.primaryText, args.secondaryText, args.enabled)
                } else null

                SelectionResult(intent, null, selection)
            }
            // Removes the pending callback from the dispatcher's handler.
            7 -> {
                (target as HandlerDispatcher).handler.removeCallbacks(extra as androidx.fragment.app.d_2)
                Unit
            }
            8 -> {
                // The mode is reset to NONE. The content keeps the current kind and details but
                // swaps in the given consumer entry.
                val state = p1 as SheetScreenState
                val mode = SheetMode.NONE
                val kind = state.content.kind()
                val details = state.content.details()
                val entry = extra as ConsumerEntry
                val content = SheetContent(kind, entry, details)
                SheetScreenState.copyDefault(state, false, target as ConsumerTarget, mode, content, 3)
            }
            9 -> {
                val challengeResult = p1 as ChallengeResult
                val activity = target as Stripe3ds2TransactionActivity
                // The challenge result is handled in a task launched in a scope derived from the
                // activity, so this call returns without waiting for it.
                val scope = j0_2.g(activity)
                val handler = extra as CompletionHandler
                TaskLauncher.launch(scope, null, null, ChallengeResultTask(activity, challengeResult, handler, null), 3)
            }
            10 -> {
                // The index is read from the state holder each time, so the item follows the
                // current value.
                val index = ((extra as ActivityOwner).value as Number).toInt()
                (target as FieldListState).source.itemAt(index)
            }
            11 -> {
                val coordinates = p1 as PlacedLayout
                val measured = target as Ref.BooleanRef
                // The flag lets only the first placement add its height to the running total.
                // Later placements are ignored.
                if (!measured.element) {
                    // the height is kept in the low 32 bits of the packed size
                    (extra as Ref.IntRef).element += (coordinates.size() and 0xffffffffL).toInt()
                    measured.element = true
                }
                Unit
            }
            12 -> {
                val focusState = p1 as FocusInfo
                // Only gaining focus launches the bring-into-view task. Losing focus does nothing.
                if ((focusState as FocusInfoImpl).isFocused()) {
                    val requester = extra as ViewRequester
                    val task = BringIntoViewTask(requester, null)
                    TaskLauncher.launch(target as TaskScope, null, null, task, 3)
                }
                Unit
            }
            13 -> {
                val focusState = p1 as FocusInfo
                val wasFocused = extra as ActivityOwner
                val previous = wasFocused.value as Boolean
                val focusImpl = focusState as FocusInfoImpl
                // The focus flow is updated only when focus differs from the last seen value. The
                // stored value is then refreshed so the next call compares against it.
                if (previous != focusImpl.isFocused()) {
                    val focused = focusImpl.isFocused()
                    val flow = (target as FieldFocusHolder).focusFlow
                    flow.updateState(null, focused)
                }
                wasFocused.value = focusImpl.isFocused()
                Unit
            }
            14 -> {
                val toggled = !((extra as ActivityOwner).value as Boolean)
                val holder = target as ToggleStateHolder
                val flow = holder.secondaryToggle
                flow.updateState(null, toggled)
                Unit
            }
            15 -> {
                val text = p1 as String
                val controller = target as TextFieldController
                val kind = controller.autofillKind()
                // When the controller reports an autofill kind, its name is passed to the callback
                // before the text is applied.
                if (kind != null) {
                    (extra as Function1<String, Any?>).invoke(kind.name)
                }
                controller.onValueChange(text)
                Unit
            }
            16 -> {
                val focusState = p1 as FocusInfo
                val wasFocused = target as ActivityOwner
                val previous = wasFocused.value as Boolean
                val focusImpl = focusState as FocusInfoImpl
                // Reports a focus change to the controller only on an actual transition, using the
                // holder to remember the previous state.
                if (previous != focusImpl.isFocused()) {
                    val focused = focusImpl.isFocused()
                    (extra as TextFieldController).onFocusChange(focused)
                }
                wasFocused.value = focusImpl.isFocused()
                Unit
            }
            17 -> {
                val host = p1 as AuthHost
                val launcher = ((target as ConfigProvider).get() as LauncherConfig).resultLauncher
                // A configured result launcher takes priority. Without one, the starter falls back
                // to the auth host with the given options.
                if (launcher != null) {
                    LauncherBackedStarter(launcher)
                } else {
                    HostBackedStarter(host, extra as StarterOptions)
                }
            }
            18 -> {
                // Releases the lock without passing an owner.
                extra as LockOwner
                (target as LockImpl).unlock(null)
                Unit
            }
            19 -> {
                val state = p1 as AccountsState
                val payload = state.payload.value() as AccountsPayload?
                val viewModel = target as AccountsViewModel
                // With no payload there is no selection mode to apply, so the click is only
                // logged.
                if (payload != null) {
                    val ordinal = payload.selectionMode.ordinal
                    val account = extra as ConsumerAccount
                    val selected = state.selectedIds
                    val updated: Set<*>
                    // Ordinal 0 replaces the selection with just this account, ordinal 1 toggles
                    // it, and any other mode throws. For example, with {a, b} selected in mode 1,
                    // clicking b gives {a}.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw BranchMismatchException(0)
                        }
                        // toggles the account in the current selection
                        val contains = selected.contains(account.id)
                        val id = account.id
                        updated = if (contains) selected - id else selected + id
                    } else {
                        updated = setOf(account.id)
                    }
                    // The state is updated before the sync task starts. The task receives both the
                    // new and the previous selection.
                    viewModel.setState(SelectionReducer(updated, 0))
                    val scope = j0_2.i(viewModel)
                    val isEnabled = payload.isEnabled
                    TaskLauncher.launch(scope, null, null, SelectionSyncTask(updated, selected, viewModel, isEnabled, null), 3)
                } else {
                    viewModel.logger.error("account clicked without available payload.", null)
                }
                Unit
            }
            20 -> {
                val toggled = !((extra as ActivityOwner).value as Boolean)
                val viewModel = target as ScreenViewModel
                val flow = viewModel.toggleFlow
                flow.updateState(null, toggled)
                Unit
            }
            21 -> {
                val state = extra as ActivityOwner
                val view = target as View
                val listener = LayoutChangeListener(view, state)
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                ComposeDisposable(12, view, listener)
            }
            22 -> {
                val scope = p1 as ListScope
                val accounts = target as ConsumerList
                // One header item comes first, then one row per account in the section. The row
                // count comes from the item list size.
                val header = HeaderContent(accounts, 0)
                ListScope.itemDefault(scope, null, ComposableBlock(header, true, -1236118734), 3)
                val items = accounts.section.items
                val size = items.size
                val keySelector = ItemKeySelector.instance
                val contentType = ContentTypeLambda(24, keySelector, items)
                val onClick = extra as Function1<*, *>
                val row = RowContent(0, items, onClick)
                scope.items(size, null, contentType, ComposableBlock(row, true, -632812321))
                Unit
            }
            // Opens a fixed support URI, and the support action itself is not read.
            23 -> {
                extra as SupportAction
                (target as UriOpener).openUri("https://support.example/contact/email?skipVerification=true")
                Unit
            }
            24 -> {
                val focusState = p1 as FocusInfo
                val entry = target as AutofillEntry
                // Nothing is reported until the entry has bounds and an autofill service is
                // present.
                if (entry.bounds != null) {
                    val autofill = extra as AutofillService?
                    if (autofill != null) {
                        val focused = (focusState as FocusInfoImpl).isFocused()
                        val id = entry.id
                        // On focus the platform manager is told the view was entered, with the
                        // bounds rounded to whole pixels. On blur it is told the view was exited,
                        // without bounds.
                        if (focused) {
                            val platform = autofill as PlatformAutofill
                            val bounds = entry.bounds
                                ?: throw IllegalStateException("requestAutofill called before onChildPositioned()")
                            val left = Math.round(bounds.left)
                            val top = Math.round(bounds.top)
                            val right = Math.round(bounds.right)
                            val bottom = Math.round(bounds.bottom)
                            val rect = Rect(left, top, right, bottom)
                            platform.manager.notifyViewEntered(platform.view, id, rect)
                        } else {
                            val platform = autofill as PlatformAutofill
                            platform.manager.notifyViewExited(platform.view, id)
                        }
                    }
                }
                Unit
            }
            25 -> {
                val offset = p1 as Int
                // Looks up only the URL annotations that cover this exact offset and hands the
                // list to the callback, even when the list is empty.
                val annotations = (extra as StyledText).annotationsInRange("URL", offset, offset)
                (target as Function1<Any?, Any?>).invoke(annotations)
                Unit
            }
            26 -> {
                val brush = extra as PaintBrush
                val draw = p1 as DrawArea
                // Each oval has a radius of 3 and the centers are 10 apart, both converted to
                // pixels for the current density.
                val radius = draw.toPx(3)
                val spacing = draw.toPx(10)
                val centerY = Float.fromBits((draw.centerPoint() and 0xffffffffL).toInt())
                // Two extra ovals plus the start at -1 cover both edges while the row shifts. For
                // example, a width of 100 px with 10 px spacing gives count 12 and ovals for i
                // from -1 to 11.
                val count = (PackedSize.width(draw.size()) / spacing).toInt() + 2
                val path = Paths.create()
                // a row of ovals, shifted by the animated offset, used as the clip
                for (i in -1 until count) {
                    // The x position starts one spacing left of the animated offset for i = 0. The
                    // y position puts the top of the oval one radius above centerY.
                    val center = Offsets.of(
                        ((target as OffsetAnimator).offset.value as Number).toFloat() + i * spacing - spacing,
                        centerY - radius
                    )
                    val diameter = 2 * radius
                    val bounds = Rects.fromOffsetAndSize(center, Sizes.of(diameter, diameter))
                    val direction = PathTurn.CounterClockwise
                    // One RectF is created on first use and reused for every oval added to this
                    // path.
                    if (path.ovalBounds == null) {
                        path.ovalBounds = RectF()
                    }
                    val rectF = path.ovalBounds!!
                    val left = bounds.left
                    val right = bounds.right
                    rectF.set(left, bounds.top, right, bounds.bottom)
                    val ovalBounds = path.ovalBounds!!
                    val platformDirection = Paths.toPlatformDirection(direction)
                    path.platformPath.addOval(ovalBounds, platformDirection)
                }
                val context = draw.drawContext()
                val previousSize = context.size()
                // The canvas is saved before clipping, and the finally block restores it, so the
                // clip does not leak into later drawing even if drawing throws.
                context.canvas().save()
                try {
                    ((context.transform as TransformHolder).owner as CanvasContext).canvas().clipPath(path)
                    val size = Sizes.of(PackedSize.width(draw.size()), 2 * radius)
                    // Fills a band the full width of the area and one diameter tall. Only the
                    // oval-shaped parts inside the clip become visible.
                    DrawArea.drawRectDefault(draw, brush, Offsets.of(0.0f, centerY - radius), size, 0.0f, null, 120)
                } finally {
                    DrawRestorer.restore(context, previousSize)
                }
                Unit
            }
            27 -> {
                val group = p1 as ViewGroup
                // The inflated view is not attached to the group, which is used only for layout
                // parameters.
                val view = LayoutInflater.from(target as Context)
                    .inflate((extra as CountryTextInputLayout).U0, group, false)
                view as TextView
            }
            else -> {
                // A selected country clears and disables the error. A null country sets the error
                // text from extra and enables it.
                val country = p1 as CountryEntry?
                val code = country?.code
                val layout = target as CountryTextInputLayout
                layout.selectedCountryCode = code
                if (country != null) {
                    layout.error = null
                    layout.isErrorEnabled = false
                } else {
                    layout.error = extra as String?
                    layout.isErrorEnabled = true
                }
                Unit
            }
        }
    }
}
