/*
 * Routes one shared two-argument callback to one of 30 actions, chosen by caseIndex and fixed when
 * the object is built. The three captured values receiver, callback and extra are untyped, and
 * each branch casts them to the types its target needs. Most branches treat the first argument as
 * a UiComposer and pass the captured values, the composer and a flags value to a composable
 * function, then return Unit. Case 21 instead launches a task from a Float argument. Case 25
 * updates a MetadataManager's raw values from both arguments and can return null.
 */
package app.dispatch

import app.address.AddressComposables
import app.address.AddressFieldState
import app.address.StripeAddressElementViewModel
import app.addressform.AddressFormState
import app.async.TaskLauncher
import app.async.TaskScope
import app.callbacks.BackAction
import app.compose.lambdas.StripeCallback
import app.config.ConfigState
import app.content.ContentLambda
import app.details.DetailsState
import app.dialogs.DialogComposables
import app.entries.EntryState
import app.entry.EntryComposables
import app.filtering.FilterState
import app.filters.FilterComposables
import app.flow3.PayPalHandler
import app.form.FormField
import app.host.HostState
import app.icons.IconComposables
import app.items.ItemGroup
import app.labels.LabelComposables
import app.layout.LayoutAnimation
import app.list.ListSection
import app.lists.ScrollPosition
import app.manage.ManageActions
import app.manage.ManageState
import app.navigation.RouteConfig
import app.navigation.RouteInfo
import app.network2.MainViewModel
import app.receipt.ReceiptComposables
import app.receipts.ReceiptState
import app.runtime.ChangedFlags
import app.runtime.UiComposer
import app.screen.ScreenState
import app.screens.ScreenContent
import app.selection.SelectionState
import app.serial.SerialComposables
import app.shapes.ShapeSpec
import app.shared.SharedConfig
import app.shared.SharedState
import app.sheet.SheetComposables
import app.splash.ComposeHelpers
import app.status.StatusComposables
import app.tasks.ItemEntryTask
import app.ui.actions.ItemEntry
import app.ui.components.SheetTheme
import app.ui.components.ThemeComposables
import app.ui.modifier.ComposeSizeModifiers
import app.ui.modifier.ModifierChain
import app.ui.modifier.ModifierElement
import app.ui.phone.FieldKey
import app.ui.phone.InfoDisplay
import app.ui.phone.MetadataManager
import app.ui.phone.SheetController
import app.ui.phone.SheetItem
import app.ui.phone.SheetState
import app.values.FieldValue
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.measurement.u1_2
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import verification.flow.ScreenScaffold

/**
 * Shared two-argument callback; [caseIndex] selects which captured call it performs.
 */
class DispatchLambda : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 28 pick an explicit branch, and any other value, negative ones included, runs
     * the else branch.
     */
    val caseIndex: Int
    /**
     * The three slots are cast only inside invoke, so a value of the wrong type is not caught by
     * the constructor and only throws ClassCastException when that case is invoked.
     */
    val receiver: Any?
    val callback: Any?
    val extra: Any?

    constructor(receiver: Any?, callback: Any?, extra: Any?, caseIndex: Int) {
        // Each argument goes into the field of the same name.
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.callback = callback
        this.extra = extra
    }

    /**
     * The Int before caseIndex is accepted but not stored, so it has no effect on what invoke
     * does.
     */
    constructor(receiver: Any?, callback: Any?, extra: Any?, ignored: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.callback = callback
        this.extra = extra
    }

    /**
     * Only the parameter order and the Function1 type of callback differ from the other overloads;
     * the function is stored unchanged in callback.
     */
    constructor(receiver: Any?, extra: Any?, callback: Function1<*, *>, ignored: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.extra = extra
        this.callback = callback
    }

    /**
     * Slots do not follow the parameter names: modifier is stored in extra and shape in callback,
     * so a case built this way must cast extra and callback to match.
     */
    constructor(modifier: ModifierChain?, receiver: Any?, shape: ShapeSpec?, ignored: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.extra = modifier
        this.receiver = receiver
        this.callback = shape
    }

    /**
     * Every case except 21 and 25 casts first to UiComposer, and only case 25 reads second; the
     * result is Unit everywhere except where case 25 returns null.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = first as UiComposer
                // Each case computes its flags from a fixed literal through ChangedFlags.update
                // and passes the result unchanged as its target's flags argument.
                val flags = ChangedFlags.update(385)
                u1_2.k(receiver as SharedState, callback as Function1<Any?, Unit>, extra as ModifierChain, composer, flags)
                return Unit
            }
            1 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(1)
                // extra is passed before callback because arguments follow the target's parameter
                // order, not the field order.
                u1_2.h(receiver as SharedConfig, extra as ComposeSizeModifiers, callback as Function1<Any?, Unit>, composer, flags)
                return Unit
            }
            2 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(7)
                // receiver is cast to a non-null Boolean, so a null receiver makes this cast
                // throw.
                ScreenContent.toggleRow(extra as ModifierChain, receiver as Boolean, callback as Function0<Unit>, composer, flags)
                return Unit
            }
            3 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(9)
                // callback holds a SheetItem here, not a function, so the slot names do not tell
                // what each case stores.
                SheetComposables.stateContent(receiver as SheetState, callback as SheetItem, extra as StripeCallback, composer, flags)
                return Unit
            }
            4 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(9)
                C1_2.k(receiver as ComposeHelpers, callback as Function1<Any?, Unit>, extra as Function0<Unit>, composer, flags)
                return Unit
            }
            5 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(65)
                // callback holds the SheetController and extra the SelectionState, so a
                // constructor call for this case must place them in those slots.
                FilterComposables.groupContent(receiver as ItemGroup, callback as SheetController, extra as SelectionState, composer, flags)
                return Unit
            }
            6 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(1)
                ScreenScaffold.content(receiver as ScreenState, callback as Function0<Unit>, extra as Function0<Unit>, composer, flags)
                return Unit
            }
            7 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(7)
                // callback must be a non-null String here; a null value fails the cast.
                ScreenContent.titledRow(receiver as RouteInfo, callback as String, extra as Function0<Unit>, composer, flags)
                return Unit
            }
            8 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(1)
                SheetComposables.configContent(receiver as RouteConfig, callback as Function1<Any?, Unit>, extra as ComposeSizeModifiers, composer, flags)
                return Unit
            }
            9 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(1)
                EntryComposables.entryContent(receiver as EntryState, callback as Function0<Unit>, extra as Function0<Unit>, composer, flags)
                return Unit
            }
            10 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(9)
                // As in case 1, extra goes before callback to match the target's parameter order.
                FilterComposables.filterContent(receiver as FilterState, extra as Function0<Unit>, callback as Function1<Any?, Unit>, composer, flags)
                return Unit
            }
            11 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(1)
                // The List<*> cast checks only that extra is a list, not the type of its elements.
                SheetComposables.listContent(receiver as ListSection, extra as List<*>, callback as Function1<Any?, Unit>, composer, flags)
                return Unit
            }
            12 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(385)
                ReceiptComposables.receiptContent(receiver as ReceiptState, callback as ScrollPosition, extra as ContentLambda, composer, flags)
                return Unit
            }
            13 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(1)
                X1_2.z(receiver as PayPalHandler, callback as Function0<Unit>, extra as Function0<Unit>, composer, flags)
                return Unit
            }
            14 -> {
                val composer = first as UiComposer
                // Unlike most cases, this target takes the flags first and the composer second,
                // with the captured values after them.
                ScreenContent.messageRow(ChangedFlags.update(1), composer, receiver as String, callback as Function0<Unit>, extra as Function0<Unit>)
                return Unit
            }
            15 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(513)
                // Both receiver and callback must be non-null Strings, and the flags come from 513
                // rather than the usual 1.
                LabelComposables.labelContent(receiver as String, callback as String, extra as FormField, composer, flags)
                return Unit
            }
            16 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(9)
                // extra must be a String and is passed ahead of callback.
                X1_2.o(receiver as ConfigState, extra as String, callback as Function1<Any?, Unit>, composer, flags)
                return Unit
            }
            17 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(1)
                IconComposables.iconPair(receiver as IconModel, callback as IconModel, extra as ModifierChain, composer, flags)
                return Unit
            }
            18 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(1)
                IconComposables.entryPair(receiver as ItemEntry, callback as ItemEntry, extra as Function0<Unit>, composer, flags)
                return Unit
            }
            19 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(1)
                StatusComposables.statusContent(receiver as ConfigState, callback as MainViewModel, extra as Function0<Unit>, composer, flags)
                return Unit
            }
            20 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(1)
                ThemeComposables.themeContent(receiver as SheetTheme, callback as Function0<Unit>, extra as Function0<Unit>, composer, flags)
                return Unit
            }
            21 -> {
                // No composer is used here, so first must be a Float and no composable is called.
                val floatValue = first as Float
                // The task holds the Float, the animation from callback and the field state from
                // extra; its last argument is null.
                val task = ItemEntryTask(floatValue, callback as LayoutAnimation, extra as AddressFieldState, null)
                // receiver supplies the scope. Any result of launch is discarded, and invoke
                // returns Unit.
                TaskLauncher.launch(receiver as TaskScope, null, null, task, 3)
                return Unit
            }
            22 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(1)
                (receiver as ManageActivity).A(callback as ManageState, extra as ManageActions, composer, flags)
                return Unit
            }
            23 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(1)
                // This branch and case 24 take the same scope and host state and differ in target
                // and in the type of extra: BackAction here, Function0 there.
                DialogComposables.dialog(receiver as TaskScope, callback as HostState, extra as BackAction, composer, flags)
                return Unit
            }
            24 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(1)
                DialogComposables.confirmDialog(receiver as TaskScope, callback as HostState, extra as Function0<Unit>, composer, flags)
                return Unit
            }
            25 -> {
                // A null name leaves the PRIMARY entry unchanged instead of clearing it.
                val name = first as String?
                val values = second as List<Pair<FieldKey, FieldValue>>
                // rawValues lives on the manager across calls: entries are only added or
                // overwritten, never removed, so a key missing from this call keeps its earlier
                // value and still counts in the comparison below.
                val metadata = receiver as MetadataManager
                if (name != null) {
                    // Because PRIMARY is written before putAll, a PRIMARY pair in the list
                    // overrides name.
                    metadata.rawValues.put(FieldKey.PRIMARY, name)
                }
                // associate keeps the last pair when keys repeat, and only each FieldValue's value
                // string is stored.
                metadata.rawValues.putAll(values.associate { it.first to it.second.value })
                // True when every raw value equals its initial value (a missing initial value counts as "").
                val matchesInitial = metadata.rawValues.all { (key, value) ->
                    ((extra as Map<*, *>?)?.get(key) as String? ?: "") == value
                }
                // The result is stored even when no display is given. For example, rawValues
                // {PRIMARY="Ann"} with extra {PRIMARY="Ann"} gives true, and with extra null it
                // compares "" to "Ann" and gives false. An empty rawValues gives true.
                metadata.matchesInitial = matchesInitial
                // A null display means no controller is notified, and this branch then returns
                // null instead of Unit.
                val display = callback as InfoDisplay?
                if (display != null) {
                    // The map holds only display.key, mapped to "true" or "false". Looking that
                    // key up yields the string just stored, which is passed to the controller.
                    val rawValuesMap = mapOf(display.key to matchesInitial.toString())
                    val rawValue = rawValuesMap[display.key]
                    if (rawValue != null) {
                        display.controller.onValueChange(rawValue)
                    }
                    // Unit is returned once the display branch is entered, whether or not a value
                    // was passed on.
                    return Unit
                }
                return null
            }
            26 -> {
                val composer = first as UiComposer
                // Like case 14, this target takes the flags before the composer, and the flags
                // come from 55.
                AddressComposables.header(ChangedFlags.update(55), composer, receiver as ContentLambda, callback as ContentLambda, extra as ModifierChain)
                return Unit
            }
            27 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(9)
                (receiver as AddressElementActivity).q(callback as AddressFormState, extra as StripeAddressElementViewModel, composer, flags)
                return Unit
            }
            28 -> {
                val composer = first as UiComposer
                val flags = ChangedFlags.update(385)
                // extra must hold the ModifierChain and receiver the ModifierElement, so the slots
                // must be filled to match these casts.
                SerialComposables.elementContent(extra as ModifierChain, receiver as ModifierElement, callback as ContentLambda, composer, flags)
                return Unit
            }
            else -> {
                // Any caseIndex not listed above ends up here, so a mistyped index shows up as a
                // cast failure or the details screen, not as an error about the index.
                val composer = first as UiComposer
                val flags = ChangedFlags.update(1)
                AddressComposables.details(receiver as DetailsState, callback as Function0<Unit>, extra as Function0<Unit>, composer, flags)
                return Unit
            }
        }
    }
}
