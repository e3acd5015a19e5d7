/*
 * Supplies three-argument composable bodies: a payment-method form, a code verification column and
 * an address sheet scaffold. switchIndex picks the branch, and six captured fields carry its
 * inputs. The runtime calls invoke with a scope (ColumnScope or PaddingValues), the Composer and a
 * change-flag number. The form branch builds a ComposeSlotLambda with switchIndex 0 to draw its
 * input section, which ties the two classes together. Callbacks that depend on inputs are cached
 * in composer slots and rebuilt only when those inputs change.
 */
package app.payments

import addresselement.AddressScaffold
import addresselement.AddressSheetContent
import addresselement.AddressState
import callbacks.Callback3
import com.talnora.fittok.R
import content.SectionContent
import controls.Strings
import controls.TextButtons
import focus.FocusController
import focus.FocusTarget
import lambdas.ComposableLambdas
import layout.ColumnScope
import layout.InsetSides
import layout.PaddingValues
import material.Texts
import otp.OtpState
import platform.InsetSources
import resources.StringResources
import rows.ActionRows
import runtime.Composer
import runtime.Slots
import runtime.Updater
import style.TextAlignment
import text.TextStyle
import theme.ThemeColors
import theme.ThemeLocals
import theme.ThemeScope
import theme.ThemeTypography
import theming.ThemeAccess
import ui.EmptyModifier
import ui.Modifier
import ui.Modifiers
import verification.VerificationContent

class ScrollableContentLambda : Callback3 {
    /**
     * 0 runs the payment form branch and 1 the verification branch; every other value runs the
     * address scaffold branch.
     */
    @JvmField
    val switchIndex: Int
    /**
     * These payloads are untyped, and their meaning depends on switchIndex. Each branch casts
     * them, so a mismatched type fails with ClassCastException inside invoke.
     */
    @JvmField
    val captured1: Any?
    @JvmField
    val captured3: Any?
    @JvmField
    val captured2: Any?
    @JvmField
    val captured5: Any?
    @JvmField
    val captured4: Any?
    @JvmField
    val captured6: Any?

    constructor(
        captured1: VerificationState,
        captured3: Function0<*>,
        captured2: OtpState,
        captured5: FocusTarget,
        captured4: Function0<*>,
        captured6: Function0<*>,
    ) {
        // Fixes branch 1. The parameters are listed as captured1, captured3, captured2, captured5,
        // captured4, captured6, but each is stored in the field of the same name.
        switchIndex = 1
        this.captured1 = captured1
        this.captured3 = captured3
        this.captured2 = captured2
        this.captured5 = captured5
        this.captured4 = captured4
        this.captured6 = captured6
    }

    constructor(
        captured1: Any?,
        captured2: Any?,
        captured3: Any?,
        captured4: Any?,
        captured5: Any?,
        captured6: Any?,
        switchIndex: Int,
    ) {
        // In this general form the arguments fill captured1 through captured6 in order, and
        // switchIndex comes last.
        this.switchIndex = switchIndex
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured4 = captured4
        this.captured5 = captured5
        this.captured6 = captured6
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (switchIndex) {
        // Worked change flag: with p3 = 16 and an unchanged scope, changed becomes 16 or 2 = 18,
        // and 18 and 19 = 18, so the body is skipped if the composer is skipping. A changed scope
        // gives 16 or 4 = 20, and 20 and 19 = 16, so the body runs. The scope check happens only
        // when bits 2 and 4 of p3 are both clear.
        0 -> {
            val columnScope = p1 as ColumnScope
            val c = p2 as Composer
            var changed = (p3 as Number).toInt()
            if ((changed and 6) == 0) changed = changed or (if (c.changed(columnScope)) 4 else 2)
            if ((changed and 19) != 18 || !c.isSkipping()) {
                val base: EmptyModifier = EmptyModifier.instance
                val titleModifier: Modifier = androidx.compose.foundation.layout.a_2.r(base, 0.0f, 0.0f, 0.0f, 32f, 7)
                // The title uses the typography title style and the theme accent color, each
                // consumed inside its own group.
                val title = StringResources.string(R.string.stripe_add_payment_method, c)
                c.startGroup(-1418551394)
                val typography = c.consume(ThemeLocals.typography) as ThemeTypography
                c.endGroup(false)
                val titleStyle: TextStyle = typography.title
                c.startGroup(-443512897)
                val colors = c.consume(ThemeLocals.colors) as ThemeColors
                c.endGroup(false)
                Texts.text(
                    title, titleModifier, colors.accentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, c, 48, 0, 65528,
                )
                val onChange = captured6 as Function1<*, *>
                val label = captured5 as String
                val form = captured1 as PaymentFormState
                // Draws the input section through ComposeSlotLambda branch 0, wrapped under a
                // fixed key and provided inside the theme scope.
                ThemeScope.provide(ComposableLambdas.remember(-1046707273, ComposeSlotLambda(label, form, onChange, 0), c), c, 6)
                // The notice section shows only while form.notice is non-null. The scope's own
                // change bits (changed and 0xe) are forwarded together with the fixed flags.
                androidx.compose.animation.b_2.b(
                    columnScope,
                    form.notice != null,
                    androidx.compose.foundation.layout.c_2.e(base, 1.0f),
                    null,
                    null,
                    null,
                    ComposableLambdas.remember(1484717243, SectionContent(1, form), c),
                    c,
                    (changed and 0xe) or 0x180180,
                    28,
                )
                val spacing = 16f
                val rowModifier: Modifier = androidx.compose.foundation.layout.a_2.r(base, 0.0f, spacing, 0.0f, 8f, 5)
                // The row label comes from form.actionLabel, and the row's enabled state from
                // form.actionEnabled.
                val actionLabel = Strings.resolve(form.actionLabel, c)
                c.startGroup(703950212)
                val focusController = captured2 as FocusController
                val controllerChanged = c.changedInstance(focusController)
                val onFocusAction = captured3 as Function0<*>
                // Both checks run; the callback is rebuilt when either input changed.
                val anyChanged = controllerChanged or c.changed(onFocusAction)
                var slot = c.nextSlot()
                if (anyChanged || slot === Slots.empty) {
                    // FocusedAction of kind 0 is built from the focus controller and captured3 and
                    // becomes the row's click callback.
                    slot = FocusedAction(focusController, onFocusAction, 0)
                    c.updateValue(slot)
                }
                val onRowClick = slot as Function0<*>
                c.endGroup(false)
                val icon: Int? = R.drawable.stripe_ic_lock
                ActionRows.row(rowModifier, actionLabel, form.actionEnabled, onRowClick, icon, c, 6, 16)
                // captured4 is the click callback of the cancel text button.
                TextButtons.textButton(
                    androidx.compose.foundation.layout.a_2.r(base, 0.0f, 0.0f, 0.0f, spacing, 7),
                    true,
                    StringResources.string(R.string.stripe_cancel, c),
                    captured4 as Function0<*>,
                    c,
                    54,
                    0,
                )
            } else c.skipToGroupEnd()
            Unit
        }

        1 -> {
            val columnScope = p1 as ColumnScope
            val c = p2 as Composer
            var changed = (p3 as Number).toInt()
            if ((changed and 6) == 0) changed = changed or (if (c.changed(columnScope)) 4 else 2)
            if ((changed and 19) != 18 || !c.isSkipping()) {
                // This one-element array holds state.destination as the only format argument of
                // the verification message.
                val args = arrayOfNulls<Any>(1)
                val state = captured1 as VerificationState
                // The back effect is set up first on every run, using dialogMode and captured3.
                VerificationContent.backEffect(state.dialogMode, captured3 as Function0<*>, c, 0)
                args[0] = state.destination
                val message = StringResources.formatted(R.string.stripe_link_verification_message, args, c)
                val base: EmptyModifier = EmptyModifier.instance
                val subtitleModifier: Modifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.ui.platform.a_2.a(base, "verification_subtitle"),
                    1.0f,
                )
                val spacing = 4f
                val paddedSubtitle: Modifier = androidx.compose.foundation.layout.a_2.r(subtitleModifier, 0.0f, spacing, 0.0f, 20f, 5)
                val bodyStyle: TextStyle = ThemeAccess.typography(c).body
                Texts.text(
                    message, paddedSubtitle, ThemeAccess.colors(c).secondaryText, 0L, null, null, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, c, 48, 0, 65016,
                )
                VerificationContent.codeInput(state, captured2 as OtpState, captured5 as FocusTarget, c, 64)
                // The group around the conditional detail row keeps later slots aligned whether or
                // not the row is emitted. The row appears only outside dialog mode.
                c.startGroup(-733376234)
                val processing = state.processing
                val dialogMode = state.dialogMode
                if (!dialogMode) {
                    val onDetailClick = captured4 as Function0<*>
                    VerificationContent.detailRow(0, c, state.detail, onDetailClick, processing)
                }
                c.endGroup(false)
                // The error section shows only while errorMessage is non-null and is built from
                // SectionContent kind 5 with the state.
                androidx.compose.animation.b_2.b(
                    columnScope,
                    state.errorMessage != null,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdas.remember(1959359902, SectionContent(5, state), c),
                    c,
                    (changed and 0xe) or 0x180000,
                    30,
                )
                val onAction = captured6 as Function0<*>
                // The action row reuses the processing flag read above, together with
                // state.actionState and captured6.
                VerificationContent.actionRow(processing, state.actionState, onAction, c, 0)
                // In dialog mode the detail text appears as a muted caption after the action row,
                // in place of the detail row skipped above.
                if (dialogMode) {
                    val detailModifier: Modifier = androidx.compose.foundation.layout.a_2.r(base, 0.0f, 8f, 0.0f, spacing, 5)
                    val captionStyle: TextStyle = ThemeAccess.typography(c).caption
                    val mutedColor = ThemeAccess.colors(c).mutedText
                    Texts.text(
                        state.detail, detailModifier, mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, captionStyle, c, 48, 0, 65528,
                    )
                }
            } else c.skipToGroupEnd()
            Unit
        }

        else -> {
            val paddingValues = p1 as PaddingValues
            val c = p2 as Composer
            val changed = (p3 as Number).toInt()
            // Applies the same skip rule as the other branches, computed inline on the
            // PaddingValues scope, but here the resulting bits are not forwarded to any call.
            if ((((if ((changed and 6) == 0) changed or (if (c.changed(paddingValues)) 4 else 2) else changed) and 19) != 18 || !c.isSkipping())) {
                // The modifier chain is built from the inside out, starting at EmptyModifier; the
                // scaffold's padding values are applied by the outermost call.
                val modifier: Modifier = androidx.compose.foundation.layout.a_2.m(
                    Modifiers.withInsets(
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.c_2.e(EmptyModifier.instance, 1.0f),
                            1.0f,
                        ),
                        InsetSources.primary,
                        InsetSides(3, 3),
                    ),
                    paddingValues,
                )
                // The three Updaters, the focus target, the address state and the sheet height,
                // which may be null, are handed unchanged to AddressSheetContent.
                val sheetState = captured5 as Updater
                val sheetHeight = captured6 as Int?
                val addressState = captured1 as AddressState
                val focusTarget = captured2 as FocusTarget
                val expandedState = captured3 as Updater
                val focusState = captured4 as Updater
                // The sheet content is wrapped under a fixed key and passed as the scaffold body.
                AddressScaffold.scaffold(
                    modifier,
                    null,
                    ComposableLambdas.remember(
                        1677199044,
                        AddressSheetContent(addressState, focusTarget, expandedState, focusState, sheetState, sheetHeight),
                        c,
                    ),
                    c,
                    384,
                )
            } else c.skipToGroupEnd()
            Unit
        }
    }
}
