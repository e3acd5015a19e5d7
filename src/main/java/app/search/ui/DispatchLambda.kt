/*
 * Packs many small one-argument callbacks into a single Function1 whose behaviour is picked by
 * kind, with target and arg as the two captured values that each branch casts to its own types.
 * Some branches map a list index to a key or type. Some register listeners and return a
 * DisposableResult tagged with a number and the objects it needs. Some undo registrations on a
 * Throwable? completion, and others handle touch or key events, place children, set semantics or
 * draw. Callers must pair each kind with a target and arg of the types that branch casts, or
 * invoke throws a ClassCastException.
 */
package app.search.ui

import actions.ActionItem
import adapters.CallbackAdapter
import android.content.Context
import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import app.compose.Dimens
import app.compose.SheetCallback
import app.compose.SheetState
import app.compose.SheetValue
import app.flow.FlowSource
import app.payment.ui.ListAdapter
import app.ui.compose.DisposableResult
import app.util.TaggedDelegate
import cardkeys.CardKeyMapper
import composables.ContentLambda
import coroutines.CoroutineScopeHolder
import drawing.DrawScope
import drawing.FillStyle
import drawing.StrokeStyle
import editing.EditorState
import focus.FocusMover
import focus.FocusMoverImpl
import graphics.ColorValue
import graphics.LayerScope
import graphics.PathWrapper
import grid.GridLineProvider
import grid.ItemMeasurer
import grid.LineProvider
import holders.MapHolder
import insets.ViewAttachHolder
import keyinput.KeyEventHolder
import keyinput.KeyEvents
import keymapping.ItemKeyMapper
import placement.Placeable
import placement.PlacementScope
import app.ui.callbacks.AndroidComposeView
import app.ui.callbacks.ComposeSemanticsOwner
import app.ui.callbacks.ConfigurationListener
import app.ui.callbacks.FocusManagerImpl
import app.ui.callbacks.FrameCallback
import app.ui.callbacks.FrameCallbackOwner
import app.ui.callbacks.FrameClock
import app.ui.callbacks.LifecycleAwareView
import app.ui.callbacks.MemoryPressureListener
import app.ui.callbacks.SemanticsHolder
import platform.SessionRegistry
import pointer.DispatchState
import pointer.TouchInteropFilter
import references.WeakReference
import refs.ValueBox
import rowtypes.RowTypeProvider
import runtime.ActivityOwner
import runtime.ComposeStateHolder
import runtime.EffectScope
import runtime.StateHolder
import saveable.SaveableRegistry
import saveable.SaveableStateHolder
import selection.FocusState
import selection.HighlightCondition
import selection.SelectionHelpers
import selection.SelectionKind
import selection.SelectionRegistrarHolder
import selection.TextHighlightState
import semantics.AccessibilityAction
import semantics.SemanticsActions
import semantics.SemanticsConfig
import semantics.SemanticsProperties
import semantics.SemanticsReceiver
import textinput.InputRequest
import textinput.InputValue
import textlayout.TextLayout
import textlayout.TextRangeSpan
import units.DpValue
import units.PackedOffset
import viewsupport.InsetsSupport
import viewsupport.ViewSupport
import java.util.WeakHashMap
import kotlin.jvm.internal.Lambda

/**
 * kind selects the branch in invoke, and target and arg are vals read per branch, so the same
 * field may hold a List, a Context or a state holder depending on kind.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds the placement callback of kind 22; the registrar holder becomes target and the list
     * becomes arg, the reverse of this constructor's parameter order.
     */
    constructor(list: List<*>, registrarHolder: SelectionRegistrarHolder) : this(22, registrarHolder, list)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 is a list index: List.get throws for an index outside 0 until size, and the
                // element found is handed to the key mapper, whose result is returned.
                val index = (p1 as Number).toInt()
                val item = (arg as List<*>)[index]
                return (target as ItemKeyMapper).invoke(item)
            }
            1 -> {
                // Looks up the element and casts target but returns null, so the only visible
                // effects are the exceptions a bad index or a wrong target type would raise; kinds
                // 3, 4, 5 and 19 behave the same with other target types.
                val index = (p1 as Number).toInt()
                (arg as List<*>)[index]
                target as ItemTypeProvider
                return null
            }
            2 -> {
                val index = (p1 as Number).toInt()
                val item = (arg as List<*>)[index]
                return (target as ItemKeyMapper).invoke(item)
            }
            3 -> {
                val index = (p1 as Number).toInt()
                (arg as List<*>)[index]
                target as ItemTypeProvider
                return null
            }
            4 -> {
                val index = (p1 as Number).toInt()
                (arg as List<*>)[index]
                target as ItemTypeProvider
                return null
            }
            5 -> {
                val index = (p1 as Number).toInt()
                (arg as List<*>)[index]
                target as RowTypeProvider
                return null
            }
            6 -> {
                p1 as EffectScope?
                val holder = target as ViewAttachHolder
                // attachCount counts users of the holder's listener: only the first user, seeing
                // 0, installs the insets listener, requests insets when the view is already
                // attached, and adds the attach-state and animation callbacks. Example: the first
                // call sees 0 and installs, and the second sees 1 and only raises the count to 2.
                val refCount = holder.attachCount
                val innerView = arg as View
                if (refCount == 0) {
                    val viewMap: WeakHashMap<*, *> = ViewSupport.viewMap
                    val listener = holder.listener
                    InsetsSupport.setInsetsListener(innerView, listener)
                    if (innerView.isAttachedToWindow) {
                        innerView.requestApplyInsets()
                    }
                    innerView.addOnAttachStateChangeListener(listener)
                    ViewSupport.setAnimationCallback(innerView, listener)
                }
                holder.attachCount = holder.attachCount + 1
                // The returned DisposableResult is tagged 1 and holds both the holder and the
                // view.
                return DisposableResult(1, holder, innerView)
            }
            7 -> {
                val motionEvent = p1 as MotionEvent
                // Only when the masked action is 0 does the filter's return value decide the state
                // stored in the ValueBox; for every other action the filter still receives the
                // event but its result is dropped, so the state chosen at action 0 stays in place.
                val action = motionEvent.actionMasked
                val contentState = arg as TouchInteropFilter
                if (action == 0) {
                    val dispatching = contentState.onTouchEvent.invoke(motionEvent) as Boolean
                    (target as ValueBox).value = if (dispatching) DispatchState.Dispatching else DispatchState.NotDispatching
                } else {
                    contentState.onTouchEvent.invoke(motionEvent)
                }
                return Unit
            }
            8 -> {
                // Maps the page to its bin through spanProvider, gets child constraints from 0 and
                // that bin index, then measures the page with those constraints and the measurer's
                // spacing.
                val page = (p1 as Number).toInt()
                val handler: LineProvider = target as GridLineProvider
                val bin = handler.spanProvider
                val binCount = bin.count
                val binIndex = bin.binOf(page)
                val pageOffset = handler.childConstraints(0, binIndex)
                val holder = arg as ItemMeasurer
                return holder.measure(page, pageOffset, 0, binIndex, holder.spacing)
            }
            9 -> {
                val props = p1 as Map<*, *>
                val handler = target as SaveableStateHolder
                val content = arg as SaveableRegistry
                // Builds a MapHolder from the saveable state holder, the map passed as p1 and the
                // registry.
                return MapHolder(handler, props, content)
            }
            10 -> {
                p1 as EffectScope?
                val holder = target as MapHolder
                // Adds arg to the holder's activeKeys, then returns a DisposableResult tagged 3
                // holding the holder and that key.
                val clusterStore = holder.activeKeys
                val camera = arg
                clusterStore.add(camera)
                return DisposableResult(3, holder, camera)
            }
            11 -> {
                p1 as EffectScope?
                val host = target as Context
                // Registers on the application context rather than on host itself; the
                // DisposableResult tagged 4 keeps host and listener together.
                val applicationContext = host.applicationContext
                val listener = arg as ConfigurationListener
                applicationContext.registerComponentCallbacks(listener)
                return DisposableResult(4, host, listener)
            }
            12 -> {
                p1 as EffectScope?
                val host = target as Context
                // Same registration as kind 11 for the memory listener, tagged 5.
                val applicationContext = host.applicationContext
                val listener = arg as MemoryPressureListener
                applicationContext.registerComponentCallbacks(listener)
                return DisposableResult(5, host, listener)
            }
            13 -> {
                p1 as ActionItem?
                val observer = arg as FrameCallbackOwner
                // Ignores p1 and builds a SessionRegistry on the coroutine scope holder, with the
                // FrameCallbackOwner wrapped in a CallbackAdapter of kind 8.
                val callback = CallbackAdapter(8, observer)
                val owner = target as CoroutineScopeHolder
                return SessionRegistry(owner, callback)
            }
            14 -> {
                p1 as Throwable?
                val clock = target as SessionRegistry
                // Under clock.lock, the registry is marked disposed, and every request whose weak
                // reference is still live and has a job gets that job disposed and set to null.
                // The list is then emptied. Entries whose referent is gone are skipped, and count
                // is read once, so the loop covers the size at entry.
                synchronized(clock.lock) {
                    clock.disposed = true
                    val holders = clock.requests
                    val entries = holders.content
                    val count = holders.size
                    var i = 0
                    while (i < count) {
                        val elem = (entries[i] as WeakReference).get() as InputRequest?
                        if (elem != null) {
                            val job = elem.job
                            if (job != null) {
                                elem.dispose(job)
                                elem.job = null
                            }
                        }
                        i++
                    }
                    clock.requests.clear()
                }
                // After the lock is released, the owner's current request is set to null and its
                // pending requests are cleared.
                val inputState = (arg as FrameCallbackOwner).inputState
                inputState.currentRequest.set(null)
                inputState.pendingRequests.clear()
                return Unit
            }
            15 -> {
                p1 as Throwable?
                val view = target as AndroidComposeView
                val callback = arg as FrameCallback
                synchronized(view.lock) {
                    // Removes the callback from pendingCallbacks while holding view.lock.
                    view.pendingCallbacks.remove(callback)
                }
                return Unit
            }
            16 -> {
                p1 as Throwable?
                (target as FrameClock).choreographer.removeFrameCallback(arg as FrameCallback)
                return Unit
            }
            17 -> {
                val owner = p1 as LifecycleAwareView
                val semantics = target as ComposeSemanticsOwner
                // Does nothing once semantics is disposed. Otherwise the new content is always
                // stored in lastContent. On the first call, the lifecycle is recorded and
                // semantics is passed to lifecycle.a. On later calls, the content is set right
                // away only when lifecycle.d.a returns true for CREATED.
                if (!semantics.disposed) {
                    val lifecycle = owner.lifecycleOwner.j()
                    val listener = arg as ContentLambda
                    semantics.lastContent = listener
                    if (semantics.addedLifecycle == null) {
                        semantics.addedLifecycle = lifecycle
                        lifecycle.a(semantics)
                    } else if (lifecycle.d.a(androidx.lifecycle.u_2.CREATED)) {
                        // The content is wrapped in a SemanticsHolder and a ContentLambda with a
                        // fixed key before it is set on semantics.original.
                        val holder = SemanticsHolder(semantics, listener, 1)
                        val content = ContentLambda(holder, true, -2000640158)
                        semantics.original.setContent(content)
                    }
                }
                return Unit
            }
            18 -> {
                val index = (p1 as Number).toInt()
                val item = (arg as List<*>)[index]
                // Same as kind 0, with a CardKeyMapper producing the result.
                return (target as CardKeyMapper).invoke(item)
            }
            19 -> {
                val index = (p1 as Number).toInt()
                (arg as List<*>)[index]
                target as ListAdapter
                return null
            }
            20 -> {
                val value = p1 as InputValue?
                if (target as InputValue? != value) {
                    (arg as Function1<Any?, Any?>).invoke(value)
                }
                return Unit
            }
            21 -> {
                val keyEvent = (p1 as KeyEventHolder).event
                var consumed = false
                // back key released while a selection is shown clears the selection
                if ((target as FocusState).currentKind() == SelectionKind.Selection &&
                    keyEvent.keyCode == 4 && KeyEvents.type(keyEvent) == 1
                ) {
                    (arg as EditorState).setSelection(null)
                    consumed = true
                }
                // Returns true only when the selection was cleared; every other key event yields
                // false.
                return consumed
            }
            22 -> {
                val contentState = p1 as PlacementScope
                // SelectionHelpers yields placeables for the list using the registrar's
                // coordinates provider, and a null result places nothing. Each pair holds a
                // Placeable and an optional offset provider, and a missing provider places the
                // child at packed offset 0L.
                val provider = (target as SelectionRegistrarHolder).coordinatesProvider
                val callbacks = SelectionHelpers.placementsFor(arg as List<*>, provider)
                if (callbacks != null) {
                    val size = callbacks.size
                    for (i in 0 until size) {
                        val pair = callbacks[i] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val offsetProvider = pair.second as Function0<*>?
                        PlacementScope.place(
                            contentState,
                            placeable,
                            if (offsetProvider != null) (offsetProvider.invoke() as PackedOffset).packed else 0L,
                        )
                    }
                }
                return Unit
            }
            23 -> {
                val keyEvent = (p1 as KeyEventHolder).event
                val device = keyEvent.device
                var consumed = false
                // The key is handled only when the event has a device that supports source 513 and
                // is not virtual, KeyEvents.type returns 2 and the event source is not 257;
                // otherwise false is returned.
                if (device != null && (device.supportsSource(513) &&
                        (!device.isVirtual && (KeyEvents.type(keyEvent) == 2 && keyEvent.source != 257)))
                ) {
                    // Keys 19 to 22 each map to one moveFocus value (5, 6, 3, 4), and the move's
                    // result is returned. Key 23 shows the focus delegate when one exists, and it
                    // consumes the event even when none does.
                    val isUp = SelectionHelpers.isKey(19, keyEvent)
                    val mover = target as FocusMover
                    if (isUp) {
                        consumed = (mover as FocusMoverImpl).moveFocus(5)
                    } else if (SelectionHelpers.isKey(20, keyEvent)) {
                        consumed = (mover as FocusMoverImpl).moveFocus(6)
                    } else if (SelectionHelpers.isKey(21, keyEvent)) {
                        consumed = (mover as FocusMoverImpl).moveFocus(3)
                    } else if (SelectionHelpers.isKey(22, keyEvent)) {
                        consumed = (mover as FocusMoverImpl).moveFocus(4)
                    } else if (SelectionHelpers.isKey(23, keyEvent)) {
                        val focusOwner = (arg as FocusState).focusDelegate
                        if (focusOwner != null) {
                            (focusOwner as FocusManagerImpl).show()
                        }
                        consumed = true
                    }
                }
                return consumed
            }
            24 -> {
                p1 as EffectScope?
                val owner = target as ActivityOwner
                val destination = arg as FlowSource
                // Returns a DisposableResult tagged 6 with the owner and the flow source; nothing
                // else happens here.
                return DisposableResult(6, owner, destination)
            }
            25 -> {
                val drawScope = p1 as LayerScope
                val highlightState = target as TextHighlightState
                var path: PathWrapper? = null
                // A clip shape is built only when HighlightCondition of kind 2 holds, a layout
                // result exists and the range clamps to a non-null range; otherwise the layer
                // scope is left untouched.
                if (HighlightCondition(highlightState, 2).invoke() as Boolean) {
                    val layout = highlightState.layoutResult.value as TextLayout?
                    if (layout != null) {
                        val range = TextHighlightState.clampRange(arg as TextRangeSpan, layout)
                        if (range != null) {
                            val start = range.start
                            val end = range.end
                            val wrapper = layout.getPathForRange(start, end)
                            val startBox = layout.getBoundingBox(start)
                            // The end box is taken at end - 1, the last offset before end.
                            val last = end - 1
                            val endBox = layout.getBoundingBox(last)
                            val paragraphs = layout.paragraphs
                            // When start and end - 1 lie on one line, left is the smaller left
                            // edge of the two boxes; when the range spans lines, left is 0 and
                            // only the vertical shift applies. Example: boxes at left 12 and 40 on
                            // one line give left 12.
                            val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(last)) {
                                Math.min(endBox.left, startBox.left)
                            } else {
                                0.0f
                            }
                            // packs (left, top) into one long and flips both sign bits to negate the offset
                            val offset = ((left.toRawBits().toLong() shl 32) or
                                (startBox.top.toRawBits().toLong() and 0xffffffffL)) xor -0x7fffffff80000000L
                            // The wrapper's matrix is created once and reset on later calls, so it
                            // holds only this translation and never one stacked on an earlier
                            // call's.
                            val matrix = wrapper.matrix
                            if (matrix == null) {
                                wrapper.matrix = Matrix()
                            } else {
                                matrix.reset()
                            }
                            // Unpacks the negated pair. Example: left 12 and top 30 give a
                            // translation of (-12, -30).
                            wrapper.matrix!!.setTranslate(
                                Float.fromBits((offset shr 32).toInt()),
                                Float.fromBits((offset and 0xffffffffL).toInt()),
                            )
                            // The path is transformed in place, and the wrapper then becomes the
                            // clip path.
                            wrapper.path.transform(wrapper.matrix!!)
                            path = wrapper
                        }
                    }
                }
                var shape: TaggedDelegate? = null
                if (path != null) {
                    shape = TaggedDelegate(3, path)
                }
                // Shape and clip are set only when a path was produced.
                if (shape != null) {
                    drawScope.setShape(shape)
                    drawScope.setClip(true)
                }
                return Unit
            }
            26 -> {
                val contentState = p1 as PlacementScope
                // Children from target are placed first at their stored packed offsets, then
                // children from arg at offsets from their providers, or at 0L when a provider is
                // null. Either list may be null and is then skipped.
                val prevCallbacks = target as ArrayList<*>?
                if (prevCallbacks != null) {
                    val size = prevCallbacks.size
                    for (i in 0 until size) {
                        val pair = prevCallbacks[i] as Pair<*, *>
                        PlacementScope.place(contentState, pair.first as Placeable, (pair.second as PackedOffset).packed)
                    }
                }
                val callbacks = arg as ArrayList<*>?
                if (callbacks != null) {
                    val size = callbacks.size
                    for (i in 0 until size) {
                        val pair = callbacks[i] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val offsetProvider = pair.second as Function0<*>?
                        PlacementScope.place(
                            contentState,
                            placeable,
                            if (offsetProvider != null) (offsetProvider.invoke() as PackedOffset).packed else 0L,
                        )
                    }
                }
                return Unit
            }
            27 -> {
                val scope = p1 as SemanticsReceiver
                val sheetState = target as SheetState
                // Nothing is added while the sheet is hidden. When it is visible, a dismiss action
                // is always set. An expand action is added when the current value is HalfExpanded,
                // compared by identity; otherwise a partial-expand action is added when
                // HalfExpanded is among the anchor positions. All three SheetCallbacks share the
                // sheet state and item and differ by kind 1, 2 or 3.
                if (sheetState.isVisible()) {
                    val item = arg as ActionItem
                    SemanticsProperties.onDismiss(scope, SheetCallback(sheetState, item, 1))
                    val anchoredDraggableState = sheetState.anchoredState
                    val currentValue = (anchoredDraggableState.currentValue as StateHolder).value
                    val halfExpanded = SheetValue.HalfExpanded
                    if (currentValue === halfExpanded) {
                        val progressAction = SheetCallback(sheetState, item, 2)
                        val actionKey = SemanticsActions.expand
                        val semanticsAction = AccessibilityAction(null, progressAction)
                        (scope as SemanticsConfig).set(actionKey, semanticsAction)
                    } else if ((anchoredDraggableState.anchors().positions as Map<*, *>).containsKey(halfExpanded)) {
                        val progressAction = SheetCallback(sheetState, item, 3)
                        val actionKey = SemanticsActions.partialExpand
                        val semanticsAction = AccessibilityAction(null, progressAction)
                        (scope as SemanticsConfig).set(actionKey, semanticsAction)
                    }
                }
                return Unit
            }
            28 -> {
                val scope = p1 as SemanticsReceiver
                // target must be a String label, and the click function is wrapped in a
                // CallbackAdapter of kind 23 before it becomes the click action.
                SemanticsProperties.setLabel(scope, target as String)
                val onClick = arg as Function0<*>
                SemanticsProperties.onClick(scope, CallbackAdapter(23, onClick))
                return Unit
            }
            else -> {
                // Runs for every kind outside 0 to 28. It draws a stroke segment as wide as
                // Dimens.thickness in px, at the baseline minus half that width, in target's
                // color. When arg's state holds a DpValue above 0, it also draws a filled segment
                // at that value in px minus half the width, in the same color. Example: thickness
                // 2px and baseline 20px put the first segment at 19.
                val scope = p1 as DrawScope
                val density = scope.toPx(Dimens.thickness)
                val startColor = target as ComposeStateHolder
                val color = (startColor.value as ColorValue).packed
                val baseY = scope.toPx(Dimens.baseline)
                val half = density / 2
                DrawScope.drawSegment(scope, color, baseY - half, 0L, StrokeStyle(density, 0.0f, 0, 0, 30), 108)
                val endColor = arg as ComposeStateHolder
                if (java.lang.Float.compare((endColor.value as DpValue).value, 0f) > 0) {
                    val gapStart = scope.toPx((endColor.value as DpValue).value) - half
                    DrawScope.drawSegment(scope, (startColor.value as ColorValue).packed, gapStart, 0L, FillStyle.instance, 108)
                }
                return Unit
            }
        }
    }
}
