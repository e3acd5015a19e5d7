/*
 * Packs three untyped captured values and a branch code into one zero-argument callback, so that
 * one class can stand in for many different UI actions. invoke casts primary, secondary and
 * tertiary to the types that the chosen branch expects, then performs that action. A value of the
 * wrong type throws ClassCastException when the callback runs, not when it is built. Most branches
 * return Unit, but the fallback branch returns whatever its two-argument function returns. Each
 * caller must match a branch's own slot order, which does not always follow the parameter names.
 */
package app.search.ui

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableState
import app.network2.AnalyticsEvent
import app.network2.AnalyticsScreen
import app.network2.MainViewModel
import dialogs.DialogViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import network.responses.SwipeItem
import selection.PillOption
import selection.SelectionOption
import sheets.SheetCallbackTask
import sheets.SheetResultTask
import sizes.SizeOption
import sizes.SizeViewModel
import kotlin.Unit

/**
 * branch picks the action. Any value outside 0 to 10 falls to the else case.
 */
class DispatchingFunction0(
    val primary: Any?, val secondary: Any?, val tertiary: Any?,
    val branch: Int
) : () -> Any? {

    /**
     * Builds a branch 4 callback. The order is swapped: onImageClick goes to secondary and image
     * goes to tertiary, which is where branch 4 reads them.
     */
    constructor(viewModel: MainViewModel, image: SwipeItem, onImageClick: (String) -> Any?) :
        this(viewModel, onImageClick, image, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (branch) {
            10 -> {
                val hapticIndex = tertiary as PillOption
                val view = primary as View
                // The haptic feedback comes before the pill callback, so it fires even if the
                // callback throws.
                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                val onPillIndexChanged = secondary as (PillOption) -> Any?
                onPillIndexChanged.invoke(hapticIndex)
                return Unit
            }
            9 -> {
                // If the validation map is null, every part read below becomes null through the
                // safe calls.
                val validation = (secondary as MutableState<*>).value as Map<*, *>?
                val isLocalOrFreight = (tertiary as MutableState<*>).value as Boolean
                val addressViewModel = primary as s8.Q_2
                // B is reset before anything else, so it ends up false even when country is null
                // and nothing is reported.
                addressViewModel.B.value = false
                // Each part casts its map entry to s9.a_2? and takes its a. A missing key yields
                // null.
                val entryBeforeAddress = (validation?.get(app.ui.phone.O_2.v) as s9.a_2?)?.a
                var firstPart = (validation?.get(app.ui.phone.O_2.H) as s9.a_2?)?.a
                val country = (validation?.get(app.ui.phone.O_2.M) as s9.a_2?)?.a
                var thirdPart = (validation?.get(app.ui.phone.O_2.F) as s9.a_2?)?.a
                var fourthPart = (validation?.get(app.ui.phone.O_2.G) as s9.a_2?)?.a
                var fifthPart = (validation?.get(app.ui.phone.O_2.J) as s9.a_2?)?.a
                var sixthPart = (validation?.get(app.ui.phone.O_2.L) as s9.a_2?)?.a
                // Z_2 gets the raw, possibly null parts. The empty-string defaults set below only
                // feed the distance sum.
                val address = app.flow3.Z_2(firstPart, country, thirdPart, fourthPart, fifthPart, sixthPart)
                val entryAfterAddress = (validation?.get(app.ui.phone.O_2.E) as s9.a_2?)?.a
                val addressDetails = s8.a_2(entryBeforeAddress, address, entryAfterAddress, isLocalOrFreight)
                // The report is only built when a country is present. The result callback further
                // down runs either way.
                if (country != null) {
                    val current = addressViewModel.w
                    // hadThirdPart and previousAddress come from the value already held in w,
                    // before this result is passed on.
                    val hadThirdPart = (current.value as s8.a_2?)?.e?.i != null
                    val previousAddress = (current.value as s8.a_2?)?.e
                    if (firstPart == null) {
                        firstPart = ""
                    }
                    // The total adds s8.k.g for each new part against the matching field of the
                    // previous address, using "" for null on either side. For example, if the six
                    // calls return 2, 0, 1, 0, 0 and 0, the total is 3.
                    var editDistance = s8.k.g(firstPart, previousAddress?.d ?: "")
                    // country is known to be non-null here, so it needs no default.
                    editDistance = s8.k.g(country, previousAddress?.e ?: "") + editDistance
                    if (thirdPart == null) {
                        thirdPart = ""
                    }
                    editDistance = s8.k.g(thirdPart, previousAddress?.i ?: "") + editDistance
                    if (fourthPart == null) {
                        fourthPart = ""
                    }
                    editDistance = s8.k.g(fourthPart, previousAddress?.u ?: "") + editDistance
                    if (fifthPart == null) {
                        fifthPart = ""
                    }
                    editDistance = s8.k.g(fifthPart, previousAddress?.v ?: "") + editDistance
                    if (sixthPart == null) {
                        sixthPart = ""
                    }
                    editDistance = s8.k.g(sixthPart, previousAddress?.w ?: "") + editDistance
                    val reporter = addressViewModel.u
                    val event = t8.a_2(country, hadThirdPart, editDistance)
                    // The scope from jb.E_2.b(reporter.c) and a t8.c_2 task that carries the
                    // reporter and event are passed to jb.E_2.w, with 3 as the last argument.
                    jb.E_2.w(jb.E_2.b(reporter.c), null, null, t8.c_2(reporter, event, null), 3)
                }
                val result = s8.t_2(addressDetails)
                // i.b is nullable, so the result is dropped when no callback is set.
                addressViewModel.i.b?.invoke(result)
                return Unit
            }
            8 -> {
                val address = secondary as i.t_2
                val shippingController = tertiary as () -> Any?
                jb.E_2.w(primary as jb.B_2, null, null, SheetCallbackTask(address, shippingController, null), 3)
                return Unit
            }
            7 -> {
                val shippingController = secondary as i.t_2
                val crashlytics = tertiary as c.B_2
                jb.E_2.w(primary as jb.B_2, null, null, SheetResultTask(shippingController, crashlytics, null), 3)
                return Unit
            }

            6 -> {
                val productId = tertiary as MutableState<*>
                // Nothing happens unless the flag is true. When it is, the provider runs first and
                // the dialog is hidden afterward.
                if (productId.value as Boolean) {
                    val imageProvider = primary as () -> Any?
                    imageProvider()
                    val onProductTapped = secondary as DialogViewModel
                    onProductTapped.isShown.value = false
                }
                return Unit
            }
            5 -> {
                val onEditClick = primary as SizeViewModel
                val tappedLabel = secondary as SizeOption
                // The option is selected before the tertiary flag is cleared.
                onEditClick.sizeSelection.select(tappedLabel)
                (tertiary as MutableState<Boolean>).value = false
                return Unit
            }
            4 -> {
                val viewModel = primary as MainViewModel
                val swipeItem = tertiary as SwipeItem
                // The event carries the whole item, serialized under "image". Navigation then uses
                // only the item's id.
                viewModel.logEvent(
                    AnalyticsEvent.CLICK_PRODUCT,
                    buildJsonObject { put("image", Json.encodeToJsonElement(SwipeItem.serializer(), swipeItem)) },
                    AnalyticsScreen.RESULTS
                )
                viewModel.logFacebookEvent("click_product", "session")
                val swipeId = swipeItem.id
                val navigateToProduct = secondary as (String) -> Any?
                navigateToProduct.invoke(swipeId)
                return Unit
            }
            3 -> {
                val isExpanded = primary as MutableState<*>

                val updateSelectionStateEvent = tertiary as r8.n_2
                val componentFirstPart = secondary as M8.g
                // The flag c of the current M8.t_2 decides whether the same event is wrapped in
                // w_2 or u_2 before it goes to componentFirstPart.a.
                if ((isExpanded.value as M8.t_2).c) {
                    componentFirstPart.a(M8.w_2(updateSelectionStateEvent))
                } else {
                    componentFirstPart.a(M8.u_2(updateSelectionStateEvent))
                }
                return Unit
            }
            2 -> {
                val view = primary as N8.d_2
                val uiState = view.N
                val state = tertiary as r8.e_2
                val paymentInfo = state.c
                val selectedItem = uiState.r
                val lambda1 = K8.O0_2(6, uiState)
                val statusFunction = M8.f_2(uiState, 0)
                val updateStatusProvider = C8.t_2(view, 2)
                val deleteAction = C8.t_2(view, 3)

                // Gathers the state's c, fields of view.N, view.C and four callbacks built from
                // view and uiState into one M8.g. That object then reaches A8.d_2 through A8.n_2.
                val detailsFunction = M8.g(paymentInfo, secondary as I7.o_2, view.C, selectedItem, uiState.p, lambda1, uiState.n, updateStatusProvider, statusFunction, deleteAction, uiState.m)
                val closeButtonModel0 = A8.n_2(detailsFunction)
                val listener = view.B
                val settingsState = A8.d_2(0, listener, closeButtonModel0)
                // Only the first request starts the transition; later ones are ignored.
                if (!listener.e.getAndSet(true)) {
                    jb.E_2.w(listener.a, null, null, A8.e_2(settingsState, listener, null), 3)
                }

                return Unit
            }
            1 -> {
                val ordersViewModel = primary as jb.B_2
                val viewModel = tertiary as F.J_2
                // The task is handed to jb.E_2.w before collapseSection.b() is called.
                val resultBlock = ScrollIntoViewTask(viewModel, null)
                jb.E_2.w(
                    ordersViewModel,
                    null, null,
                    resultBlock, 3
                )
                val collapseSection = secondary as p0.s_2
                collapseSection.b()
                return Unit
            }
            0 -> {
                val activity = primary as p0.j
                // p0.j.a runs on the activity before the selection callback receives the option.
                p0.j.a(activity)
                val dialogState = tertiary as SelectionOption
                (secondary as (SelectionOption) -> Any?).invoke(dialogState)
                return Unit
            }
            else -> {
                // Both StateFlow values are read each time the callback runs, so every call sees
                // the current values, not the values from construction.
                val categories = (secondary as StateFlow<*>).value
                val brands = (tertiary as StateFlow<*>).value
                return (primary as (Any?, Any?) -> Any?).invoke(categories, brands)
            }
        }
    }
}
