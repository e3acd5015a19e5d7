/*
 * Holds several composable content bodies behind one three-argument lambda class, with kind
 * choosing which body runs. The three captured values are untyped, and each body casts them to
 * what it needs, such as states, callbacks, view models or a nav controller. Each call receives a
 * scope, the Composer and an int changed mask. Most bodies skip when nothing changed. Otherwise
 * they remember a callback inside a replaceable group, keyed on the inputs it captures, and pass
 * it to a single composable. The bodies cover a text field, sheet content, an item row, the
 * payments screen built from a nav route, a top bar, an address field and a button's inner
 * content.
 */
package app.search.ui

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.internal.throwIllegalArgumentException
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.address.AddressTextField
import app.compose.ColorUtils
import app.compose.InputAddressViewModel
import app.compose.SemanticsLambda
import app.compose.TextFieldComposable
import app.network2.MainViewModel
import app.payments.navigation.PaymentsNavAction
import app.payments.navigation.PaymentsNavHostKt
import app.payments.navigation.PaymentsPage
import app.payments.screen.ScreenScaffold
import app.search.actions.ItemClickLambda
import app.search.field.StripeContent
import app.di.initializers.ItemHolder
import app.search.model.ItemEntry
import app.search.rows.ItemRow
import app.compose.lambdas.StripeCallback
import app.ui.actions.ActionLambda
import app.ui.components.ButtonRow
import app.ui.components.ButtonType
import app.ui.components.SpacerComposable
import app.ui.components.TopBarComposable
import app.ui.host.TopBarHost
import app.ui.phone.SheetState
import app.ui.phone.SheetUiState
import app.ui.theme.TextColors
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeColorsHelper
import app.ui.theme.ThemeLocals
import com.talnora.fittok.R
import kotlinx.coroutines.CoroutineScope

/**
 * The meaning of first, second and third depends on kind. A value of the wrong type for the chosen
 * kind fails with ClassCastException inside invoke.
 */
class ScreenContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val third = this.third
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                scope as LazyItemScope
                val b = composerArg as Composer
                val c = (changedArg as Number).toInt()
                // The body is skipped only when bit 0x1 is clear, bit 0x10 is set and the composer
                // allows skipping. For example, c = 16 skips on a skippable pass and c = 17 always
                // runs.
                if ((c and 0x11) == 16 && b.skipping) {
                    b.skipToGroupEnd()
                } else {
                    val itemScope = second as MutableState<Any?>
                    val stateValue = itemScope.value as String
                    // The group brackets the remembered slot, so rememberedValue reads back the
                    // lambda stored here on the previous composition.
                    b.startReplaceableGroup(556101315)
                    val changed = b.changed(itemScope)
                    val callback = third as (Any?) -> Any?
                    val result = changed or b.changed(callback)
                    var rememberedValue = b.rememberedValue()
                    // A new callback is built on first composition (the slot holds Empty) or when
                    // the state object or the callback instance changed. Otherwise the stored one
                    // is reused, so StripeContent keeps getting the same onValueChange.
                    if (result || rememberedValue == Composer.Empty) {
                        // With kind 0, each typed string is written into the state first, and the
                        // value read back is then passed to the callback.
                        rememberedValue = StateUpdateLambda(callback, itemScope, 0)
                        b.updateRememberedValue(rememberedValue)
                    }
                    val onValueChange = rememberedValue as (Any?) -> Any?
                    b.endReplaceableGroup()
                    StripeContent(null, first as FocusRequester, stateValue, onValueChange, b, 48)
                }
                return Unit
            }
            1 -> {
                // This branch has no skip check and always recomposes SheetContent. The changed
                // mask is cast but not used.
                scope as AnimatedVisibilityScope
                val b = composerArg as Composer
                (changedArg as Number).toInt()
                val callback = third as StripeCallback
                PaymentsNavHostKt.SheetContent(first as SheetUiState, second as SheetState, callback, b, 8)
                return Unit
            }
            2 -> {
                scope as LazyItemScope
                val b = composerArg as Composer
                val c = (changedArg as Number).toInt()
                if ((c and 0x11) == 16 && b.skipping) {
                    b.skipToGroupEnd()
                } else {
                    // Only the holder's itemId reaches the row. The click lambda is rebuilt when
                    // the entry or the click callback changes.
                    val itemHolder = first as ItemHolder
                    b.startReplaceableGroup(605536776)
                    val stateE = second as ItemEntry
                    val changedR = b.changed(stateE)
                    val cbO = third as () -> Unit
                    val result = changedR or b.changed(cbO)
                    var rememberedValue = b.rememberedValue()
                    if (result || rememberedValue == Composer.Empty) {
                        rememberedValue = ItemClickLambda(1, stateE, cbO)
                        b.updateRememberedValue(rememberedValue)
                    }
                    val cbFn = rememberedValue as () -> Unit
                    b.endReplaceableGroup()
                    ItemRow(cbFn, itemHolder.itemId, b, 0)
                }
                return Unit
            }
            3 -> {
                // The route is decoded as PaymentsPage to read the title, price, currency and
                // swipe flag that are passed to the payments screen.
                val entry = scope as NavBackStackEntry
                val b = composerArg as Composer
                (changedArg as Number).toInt()
                val title = entry.toRoute(PaymentsPage::class).title
                val price = entry.toRoute(PaymentsPage::class).price
                val currency = entry.toRoute(PaymentsPage::class).currency
                val fromSwipe = entry.toRoute(PaymentsPage::class).fromSwipe
                b.startReplaceableGroup(-317494668)
                val navController = second as NavHostController
                // changedInstance compares by identity, so each lambda is rebuilt only when a
                // different NavHostController instance arrives.
                val changed4 = b.changedInstance(navController)
                var rememberedBack = b.rememberedValue()
                if (changed4 || rememberedBack == Composer.Empty) {
                    rememberedBack = PaymentsNavAction(navController, 7)
                    b.updateRememberedValue(rememberedBack)
                }
                val backLambda = rememberedBack as () -> Unit
                b.endReplaceableGroup()
                // The action lambda has its own group and remembered slot, separate from the back
                // lambda's group above.
                b.startReplaceableGroup(-317490007)
                val changed5 = b.changedInstance(navController)
                var rememberedAction = b.rememberedValue()
                if (changed5 || rememberedAction == Composer.Empty) {
                    rememberedAction = NavigationCallback(19, navController)
                    b.updateRememberedValue(rememberedAction)
                }
                val actionLambda = rememberedAction as (Any?, Any?) -> Any?
                b.endReplaceableGroup()
                // For this kind, first is the MainViewModel, second the nav controller and third
                // the hosting activity.
                val activity = third as ComponentActivity
                ScreenScaffold.PaymentsScreen(
                    first as MainViewModel, null, title, price, currency, backLambda, actionLambda, activity, fromSwipe, b, 0
                )
                return Unit
            }
            4 -> {
                scope as RowScope
                val b = composerArg as Composer
                val c = (changedArg as Number).toInt()
                if ((c and 0x11) == 16 && b.skipping) {
                    b.skipToGroupEnd()
                } else {
                    val cbV = third as () -> Unit
                    // The coroutine scope, the top bar host and the callback are passed through as
                    // captured, with no remembering here.
                    TopBarComposable.show(first as CoroutineScope, second as TopBarHost, cbV, b, 0)
                }
                return Unit
            }
            5 -> {
                scope as ColumnScope
                val b = composerArg as Composer
                val c = (changedArg as Number).toInt()
                if ((c and 0x11) == 16 && b.skipping) {
                    b.skipToGroupEnd()
                } else {
                    val vm = first as InputAddressViewModel
                    // lineText stays null when the view model has no details or the details have
                    // no line. In that case this body emits nothing.
                    var lineText: String? = null
                    val details = vm.state.details
                    if (details != null) {
                        val line = details.line
                        if (line != null) {
                            lineText = line.text
                        }
                    }
                    if (lineText != null) {
                        val modifier = Modifier.padding(vertical = 4.dp)
                        val focused = second as MutableState<Any?>
                        // Reading both states' values during composition subscribes this body to
                        // them, so a change in focus or trigger recomposes the field.
                        val stateBool = focused.value as Boolean
                        val triggerBool = (third as MutableState<Any?>).value as Boolean
                        b.startReplaceableGroup(1192654368)
                        // The value-change lambda is rebuilt when a different view model instance
                        // arrives or the focus state object changes.
                        val changed = b.changedInstance(vm) or b.changed(focused)
                        var rememberedValue36 = b.rememberedValue()
                        if (changed || rememberedValue36 == Composer.Empty) {
                            rememberedValue36 = ActionLambda(20, vm, focused)
                            b.updateRememberedValue(rememberedValue36)
                        }
                        val onValueChange = rememberedValue36 as (Any?) -> Any?
                        b.endReplaceableGroup()
                        AddressTextField(modifier, null, stateBool, lineText, triggerBool, onValueChange, b, 6, 2)
                    }
                }
                return Unit
            }
            else -> {
                scope as RowScope
                val b = composerArg as Composer
                val c = (changedArg as Number).toInt()
                if ((c and 0x11) == 16 && b.skipping) {
                    b.skipToGroupEnd()
                } else {
                    val buttonType = first as ButtonType
                    // Branches on the enum's ordinal. Ordinal 2 draws ButtonRow in a 20dp box,
                    // ordinal 3 draws a 24dp link icon, and every other ordinal lays out a
                    // full-width row holding the label text.
                    when (buttonType.ordinal) {
                        2 -> {
                            b.startReplaceableGroup(-1641885718)
                            val modCo = Modifier.size(20.dp)
                            b.startReplaceableGroup(-607149378)
                            var rememberedClick = b.rememberedValue()
                            // This lambda captures nothing, so it is built once when the slot is
                            // Empty and never rebuilt.
                            if (rememberedClick == Composer.Empty) {
                                rememberedClick = SemanticsLambda(27)
                                b.updateRememberedValue(rememberedClick)
                            }
                            val semanticsFn1 = rememberedClick as SemanticsPropertyReceiver.() -> Unit
                            b.endReplaceableGroup()
                            val semanticsModifier = modCo.semantics(false, semanticsFn1)
                            b.startReplaceableGroup(-443512897)
                            val colorsLocal = ThemeLocals.colors
                            val localColors = b.consume(colorsLocal) as ThemeColors
                            b.endReplaceableGroup()
                            // The background passed to ButtonRow is the theme surface color at 0.1
                            // alpha.
                            val alphaColor = ColorUtils.alpha(0.1f, localColors.surface)
                            b.startReplaceableGroup(-443512897)
                            // The colors local is consumed again for the text color, and each
                            // consume returns the value current at this point in composition.
                            val localColors2 = b.consume(colorsLocal) as ThemeColors
                            b.endReplaceableGroup()
                            ButtonRow.show(semanticsModifier, ThemeColorsHelper.text(localColors2), alphaColor, 4, b, 3072, 0)
                            b.endReplaceableGroup()
                        }
                        3 -> {
                            b.startReplaceableGroup(-607138334)
                            val iconPainter = ScreenScaffold.icon(R.drawable.stripe_link_complete, b)
                            val modLin = Modifier.size(24.dp)
                            b.startReplaceableGroup(-607130058)
                            var rememberedClick2 = b.rememberedValue()
                            if (rememberedClick2 == Composer.Empty) {
                                rememberedClick2 = SemanticsLambda(28)
                                b.updateRememberedValue(rememberedClick2)
                            }
                            val semanticsFn2 = rememberedClick2 as SemanticsPropertyReceiver.() -> Unit
                            b.endReplaceableGroup()
                            val semanticsModifier2 = modLin.semantics(false, semanticsFn2)
                            b.startReplaceableGroup(-443512897)
                            val localColors3 = b.consume(ThemeLocals.colors) as ThemeColors
                            b.endReplaceableGroup()
                            // The icon's content description is null, and the tint is the theme's
                            // text color.
                            Icon(iconPainter, null, semanticsModifier2, ThemeColorsHelper.text(localColors3), b, 48, 0)
                            b.endReplaceableGroup()
                        }
                        else -> {
                            b.startReplaceableGroup(-607122495)
                            val modF = Modifier.fillMaxWidth(1.0f)
                            // The row node is emitted by hand in this order: start a reusable
                            // node, create it on insert or reuse it, then set the measure policy,
                            // the composition locals, the key hash and the modifier. Its children
                            // follow until endNode.
                            val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, b, 48)
                            val comp2 = b.compoundKeyHash
                            val pLocal2 = b.currentCompositionLocalMap
                            val modelF = b.materialize(modF)
                            b.startReusableNode()
                            if (b.inserting) {
                                b.createNode(ComposeUiNode.Constructor)
                            } else {
                                b.useNode()
                            }
                            Updater<ComposeUiNode>(b).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                            Updater<ComposeUiNode>(b).set(pLocal2, ComposeUiNode.SetResolvedCompositionLocals)
                            // The key hash is kept in a slot so SetCompositeKeyHash is applied
                            // only on insert or when the hash differs from the stored one.
                            if (b.inserting || b.rememberedValue() != comp2) {
                                b.updateRememberedValue(comp2)
                                b.apply(comp2, ComposeUiNode.SetCompositeKeyHash)
                            }
                            Updater<ComposeUiNode>(b).set(modelF, ComposeUiNode.SetModifier)
                            SpacerComposable.spacer(null, b, 0)
                            if (!(1.0f > 0.0)) {
                                throwIllegalArgumentException("invalid weight; must be greater than zero")
                            }
                            // A weight of 1 with fill set makes the text take all width left
                            // between the two spacers.
                            val weightElement = LayoutWeightElement(1.0f, true)
                            b.startReplaceableGroup(-443512897)
                            val localColors4 = b.consume(ThemeLocals.colors) as ThemeColors
                            b.endReplaceableGroup()
                            val contentColor = ThemeColorsHelper.text(localColors4)
                            // The text color is the theme text color scaled by the current
                            // LocalContentAlpha.
                            val alphaColor2 = ColorUtils.alpha((b.consume(LocalContentAlpha) as Number).toFloat(), contentColor)
                            // Centers the label inside its weighted slot.
                            val textAlign = TextAlign.Center
                            b.startReplaceableGroup(-1418551394)
                            val localText = b.consume(ThemeLocals.text) as TextColors
                            b.endReplaceableGroup()
                            val textStyle = localText.style
                            TextFieldComposable.show(
                                second as String, weightElement, alphaColor2, 0L, null, null, 0L, null, textAlign, 0L, 0,
                                false, 0, 0, null, textStyle, b, 0, 0, 65016
                            )
                            // third, an Int or null, is handed to the trailing spacer. second is
                            // the label string.
                            SpacerComposable.spacer(third as Int?, b, 0)
                            // Closes the row node opened at startReusableNode. The following
                            // endReplaceableGroup closes the group opened for this branch.
                            b.endNode()
                            b.endReplaceableGroup()
                        }
                    }
                }
                return Unit
            }
        }
    }
}
