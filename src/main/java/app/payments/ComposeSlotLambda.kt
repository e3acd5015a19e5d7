/*
 * Renders one of many small pieces of composable UI from a single two-argument callback class. The
 * integer switchIndex, fixed at construction, picks the branch of invoke, and the three captured
 * fields hold that branch's inputs, which gain their types only through the casts inside the
 * branch. The runtime calls invoke with the Composer and a change-flag number. Each branch then
 * either emits its content or calls skipToGroupEnd. Several branches keep callbacks or flows in
 * the composer's slot table, so the same instance is reused until an input it depends on changes.
 */
package app.payments

import address.AddressData
import addresselement.AddressNavigator
import addresselement.AddressScreen
import async.LinkErrorType
import buttons.ButtonRow
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.measurement.X1_2
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import common.PaymentsPage
import compose.CompositionHelpers
import confirm.ConfirmScreen
import app.compose.lambdas.StateSetterLambda
import app.compose.lambdas.StripeCallback
import app.dispatch.ComposeLambda2
import controls.AddressSheet
import dispatch.NavigationHelper
import dispatch.ProductRouteArgs
import embedded.ManageUiState
import errors.Failures
import flow.FlowHolder
import flows.NavStore
import focus.FocusTarget
import functions.AddressDismissFunction
import graphics.NavRouteObject
import host.ActivityHost
import inputs.FieldInput
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.Arrangement
import layout.Arrangements
import layout.ColumnScope
import layout.Columns
import layout.MeasureRule
import layout.PaddingInsets
import login.LinkState
import manage.Account
import manage.ManageItem
import manage.ManageState
import managesheet.ManageScreen
import navigation.Router
import node.KeyHashSetter
import node.NodeFactory
import node.NodeSetters
import otp.OtpColors
import otp.OtpState
import app.ui.phone.SheetItem
import prompt.OrderPageCompanion
import results.ResultCompleteState
import results.ResultFailedState
import results.ResultFormState
import results.ResultLoadingState
import results.ResultState
import runtime.Composer
import runtime.LocalKey
import runtime.LocalMap
import runtime.NodeUpdates
import runtime.SlotMarker
import runtime.Slots
import runtime.Updater
import scaffold.ScreenScaffold
import screen.ScreenState
import sections.ResultSections
import sheet.ScreenModel
import theme.ThemeColors
import theme.ThemeLocals
import ui.Alignments
import ui.EmptyModifier
import ui.HorizontalAlignment
import ui.Modifier
import ui.Modifiers
import verification.ScreenActions
import views.ButtonDivider
import warmup.ComposeHelpers
import widgets.ComposeButtonKt
import widgets.ComposeSlotLambdaHelpers
import widgets.InputFields

class ComposeSlotLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke for the lifetime of the instance. Values 0 to 11 have their own
     * branch; every other value, including the 12 set by the route constructor, runs the final
     * else branch.
     */
    @JvmField
    val switchIndex: Int
    /**
     * These are untyped payloads whose meaning depends on switchIndex. Each branch casts them to
     * the types it expects, so a value of the wrong type fails with ClassCastException only when
     * invoke runs, not when the instance is built.
     */
    @JvmField
    val captured1: Any?
    @JvmField
    val captured2: Any?
    @JvmField
    val captured3: Any?

    constructor(captured1: ResultState, captured2: Function1<*, *>, captured3: Function1<*, *>) {
        // Fixes branch 10, the result column. captured1 is the result state, and captured2 and
        // captured3 are the two callbacks that branch hands to the form section.
        switchIndex = 10
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
    }

    /**
     * The second parameter is stored in captured3 and the third in captured2. For example,
     * ComposeSlotLambda(label, form, onChange, 0) leaves label in captured1, form in captured3 and
     * onChange in captured2, which is exactly the layout that branch 0 casts.
     */
    constructor(captured1: Any?, captured3: Any?, captured2: Any?, switchIndex: Int) {
        this.switchIndex = switchIndex
        this.captured1 = captured1
        this.captured3 = captured3
        this.captured2 = captured2
    }

    /**
     * switchIndex 12 matches no numbered branch, so invoke always runs the else branch with these
     * route args, route object and description string.
     */
    constructor(captured3: ProductRouteArgs, captured2: NavRouteObject, captured1: String) {
        switchIndex = 12
        this.captured3 = captured3
        this.captured2 = captured2
        this.captured1 = captured1
    }

    // Each branch skips its content when the composer reports nothing changed.
    override fun invoke(p1: Any?, p2: Any?): Any = when (switchIndex) {
        // The flag test is the same in every branch. With p2 = 2, 2 and 3 = 2, so the content is
        // skipped only if the composer is also skipping. With p2 = 0 or 3 the test is true and the
        // content runs. Every branch returns Unit.
        0 -> {
            val c = p1 as Composer
            if ((((p2 as Number).toInt() and 3) != 2 || !c.isSkipping())) {
                val form = captured3 as PaymentFormState
                val input: FieldInput = form.input
                val onChange = captured2 as Function1<*, *>
                // Passes the captured label, the form's input and options, and the change callback
                // to the input section; the literal true is passed unchanged on every call.
                NavigationHelper.inputSection(captured1 as String, input, true, onChange, form.options, null, c, 384, 32)
            } else c.skipToGroupEnd()
            Unit
        }

        1 -> {
            val c = p1 as Composer
            if ((((p2 as Number).toInt() and 3) != 2 || !c.isSkipping())) {
                val callback = captured1 as StripeCallback
                // The section is enabled only while the callback is not in progress.
                NavigationHelper.consentSection(!callback.inProgress, captured3 as SheetItem, callback, captured2 as FocusTarget, c, 3072)
            } else c.skipToGroupEnd()
            Unit
        }

        2 -> {
            val c = p1 as Composer
            if ((((p2 as Number).toInt() and 3) != 2 || !c.isSkipping())) {
                // The OTP field is disabled while the verification state is processing.
                val enabled = !(captured1 as VerificationState).processing
                val startPadding = 8f
                val modifier: Modifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.ui.platform.a_2.a(EmptyModifier.instance, "verification_otp_tag"),
                    0.0f,
                    10f,
                    1,
                )
                // Each of the three theme reads consumes the same colors local inside its own
                // group with the same key. The text, accent and border colors picked from the
                // results make up the OtpColors.
                c.startGroup(-443512897)
                val colorsKey: LocalKey = ThemeLocals.colors
                val textColors = c.consume(colorsKey) as ThemeColors
                c.endGroup(false)
                val textColor = textColors.textColor
                c.startGroup(-443512897)
                val accentColors = c.consume(colorsKey) as ThemeColors
                c.endGroup(false)
                val accentColor = accentColors.accentColor
                c.startGroup(-443512897)
                val borderColors = c.consume(colorsKey) as ThemeColors
                c.endGroup(false)
                val borderColor = borderColors.borderColor
                val colors = OtpColors(textColor, accentColor, borderColor)
                // captured3 must be the OtpState and captured2 the FocusTarget; the 8f start
                // padding and the single-space string are passed as literals.
                ComposeButtonKt.otpInput(
                    enabled,
                    captured3 as OtpState,
                    modifier,
                    null,
                    null,
                    0.0f,
                    startPadding,
                    " ",
                    colors,
                    captured2 as FocusTarget,
                    c,
                    14156224,
                    56,
                )
            } else c.skipToGroupEnd()
            Unit
        }

        3 -> {
            val c = p1 as Composer
            if ((((p2 as Number).toInt() and 3) != 2 || !c.isSkipping())) {
                val screenState = captured1 as ScreenState
                // The enabled flag is read from the screen state on each run and passed to the
                // scaffold alongside that state.
                val enabled = screenState.isEnabled()
                ScreenScaffold.content(screenState, captured3 as SheetItem, captured2 as ScreenActions, enabled, null, c, 512)
            } else c.skipToGroupEnd()
            Unit
        }

        4 -> {
            val c = p1 as Composer
            if ((((p2 as Number).toInt() and 3) != 2 || !c.isSkipping())) {
                val linkState = captured1 as LinkState
                // Each busy flag is true only when its request value is a LinkErrorType; null or
                // any other value gives false.
                val skipLoading = linkState.skipRequest is LinkErrorType
                val continueLoading = linkState.continueRequest is LinkErrorType
                // showCancel picks the cancel string for the button text, otherwise the skip
                // string.
                val ctaText = if (linkState.showCancel) com.talnora.fittok.R.string.stripe_networking_link_login_warmup_cta_cancel
                else com.talnora.fittok.R.string.stripe_networking_link_login_warmup_cta_skip
                val onSecondary = captured2 as Function0<*>
                // captured3 is passed as the first callback and captured2 as the second.
                ComposeHelpers.buttons(skipLoading, continueLoading, ctaText, captured3 as Function0<*>, onSecondary, c, 0)
            } else c.skipToGroupEnd()
            Unit
        }

        5 -> {
            val c = p1 as Composer
            if ((((p2 as Number).toInt() and 3) != 2 || !c.isSkipping())) {
                val base: EmptyModifier = EmptyModifier.instance
                c.startGroup(1047089676)
                // A slot equal to Slots.empty means nothing has been stored at this position yet,
                // which is the case on the first composition.
                var slot = c.nextSlot()
                val empty: SlotMarker = Slots.empty
                val focused = captured2 as Updater
                // The focus listener is created once and kept in the slot table.
                if (slot === empty) {
                    slot = StateSetterLambda(focused, 6)
                    c.updateValue(slot)
                }
                val onFocusChanged = slot as Function1<*, *>
                c.endGroup(false)
                val modifier: Modifier = androidx.compose.ui.focus.a_2.c(base, onFocusChanged)
                // The Updater's value must be a Boolean; it is read again on every run of this
                // branch.
                val focusedValue = focused.value as Boolean
                val prompt = captured1 as OrderPageCompanion
                // The prompt title labels the field, and the content lambda built from
                // PaymentsPage(4, prompt) is wrapped with ComposableLambdas.remember under a fixed
                // key.
                InputFields.textField(
                    true,
                    prompt.title,
                    modifier,
                    ComposableLambdas.remember(171475711, PaymentsPage(4, prompt), c),
                    focusedValue,
                    false,
                    captured3 as FocusTarget,
                    1,
                    c,
                    805309510,
                    224,
                )
            } else c.skipToGroupEnd()
            Unit
        }

        6 -> {
            val c = p1 as Composer
            if ((((p2 as Number).toInt() and 3) != 2 || !c.isSkipping())) {
                // Visibility is read from the captured Updater on each run, and its value must be
                // a Boolean.
                val visible = (captured1 as Updater).value as Boolean
                val modifier: Modifier = androidx.compose.foundation.layout.c_2.e(EmptyModifier.instance, 1.0f)
                val row = captured3 as ButtonRow
                val divider = captured2 as ButtonDivider
                // The row and divider are passed as a ComposeLambda2 of kind 7, wrapped under a
                // fixed key, as the animated content.
                androidx.compose.animation.b_2.d(
                    visible,
                    modifier,
                    null,
                    null,
                    null,
                    ComposableLambdas.remember(1471340973, ComposeLambda2(7, row, divider), c),
                    c,
                    196656,
                    28,
                )
            } else c.skipToGroupEnd()
            Unit
        }

        7 -> {
            val c = p1 as Composer
            if ((((p2 as Number).toInt() and 3) != 2 || !c.isSkipping())) {
                // Emits a column node and runs the content inside it.
                val modifier: Modifier = androidx.compose.foundation.layout.a_2.m(EmptyModifier.instance, captured1 as PaddingInsets)
                val alignment: HorizontalAlignment = Alignments.defaultHorizontal
                // captured3 supplies the vertical arrangement, and the default horizontal
                // alignment completes the measure rule.
                val measureRule: MeasureRule = Columns.measureRule(captured3 as Arrangement, alignment, c, 0)
                // The key hash, the current locals and the materialized modifier are gathered
                // first, then written into the node by the setters below.
                val keyHash = c.compoundKeyHash
                val locals: LocalMap = c.currentLocals()
                val materialized: Modifier = Modifiers.materialize(c, modifier)
                val factory: NodeFactory = NodeSetters.create
                // A new node is created only while the composer is inserting. On recomposition the
                // existing node is reused, and the setters that follow update it.
                c.startNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                NodeUpdates.set(c, measureRule, NodeSetters.setMeasureRule)
                NodeUpdates.set(c, locals, NodeSetters.setLocals)
                val keyHashSetter: KeyHashSetter = NodeSetters.setKeyHash
                // The key hash is written only when the node is new or the stored slot differs
                // from the current hash, so an unchanged node skips this write.
                if (c.inserting || c.nextSlot() != keyHash) {
                    CompositionHelpers.updateKeyHash(keyHash, c, keyHash, keyHashSetter)
                }
                NodeUpdates.set(c, materialized, NodeSetters.setModifier)
                val scope = ColumnScope.instance
                // The content lambda receives the column scope with a fixed change flag of 6.
                val changed = 6
                (captured2 as ComposableLambda).invoke(scope, c, changed)
                // endGroup(true) closes the node opened by startNode; every other group in this
                // class ends with false.
                c.endGroup(true)
            } else c.skipToGroupEnd()
            Unit
        }

        8 -> {
            val c = p1 as Composer
            if ((((p2 as Number).toInt() and 3) != 2 || !c.isSkipping())) {
                c.startGroup(-2084019447)
                val manageState = captured1 as ManageState
                // The flow is recreated only when the manage state changed or the slot is still
                // empty, so collection keeps the same FlowHolder across recompositions.
                val stateChanged = c.changed(manageState)
                var flowSlot = c.nextSlot()
                val empty: SlotMarker = Slots.empty
                if (stateChanged || flowSlot === empty) {
                    flowSlot = manageState.stateFlow()
                    c.updateValue(flowSlot)
                }
                val flowHolder = flowSlot as FlowHolder
                c.endGroup(false)
                // The collected value must be a ManageUiState, and it is re-read on each
                // recomposition.
                val uiState = NavStore.collect(flowHolder, c, 0).value as ManageUiState
                val enabled = (captured3 as Account).config.isEnabled()
                c.startGroup(-2084009574)
                val activity = captured2 as ManageActivity
                // The action callback ManageItem(activity, 3) is rebuilt only when changedInstance
                // reports a change for the activity or the slot is empty.
                val activityChanged = c.changedInstance(activity)
                var actionSlot = c.nextSlot()
                if (activityChanged || actionSlot === empty) {
                    actionSlot = ManageItem(activity, 3)
                    c.updateValue(actionSlot)
                }
                val onAction = actionSlot as Function0<*>
                c.endGroup(false)
                ManageScreen.content(0.0f, 384, uiState, c, onAction, enabled, true)
            } else c.skipToGroupEnd()
            Unit
        }

        9 -> {
            val c = p1 as Composer
            if ((((p2 as Number).toInt() and 3) != 2 || !c.isSkipping())) {
                val host = captured2 as ActivityHost
                ConfirmScreen.show(captured1 as ScreenModel, captured3 as Router, host, c, 0)
            } else c.skipToGroupEnd()
            Unit
        }

        10 -> {
            val c = p1 as Composer
            if ((((p2 as Number).toInt() and 3) != 2 || !c.isSkipping())) {
                // Builds a column node with the same steps as branch 7, but with a fixed vertical
                // arrangement and no captured padding or arrangement.
                val modifier: Modifier = androidx.compose.animation.c_2.a(EmptyModifier.instance, null, 3)
                val measureRule: MeasureRule = Columns.measureRule(Arrangements.vertical, Alignments.defaultHorizontal, c, 0)
                val keyHash = c.compoundKeyHash
                val locals: LocalMap = c.currentLocals()
                val materialized: Modifier = Modifiers.materialize(c, modifier)
                val factory: NodeFactory = NodeSetters.create
                c.startNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                NodeUpdates.set(c, measureRule, NodeSetters.setMeasureRule)
                NodeUpdates.set(c, locals, NodeSetters.setLocals)
                val keyHashSetter: KeyHashSetter = NodeSetters.setKeyHash
                if (c.inserting || c.nextSlot() != keyHash) {
                    CompositionHelpers.updateKeyHash(keyHash, c, keyHash, keyHashSetter)
                }
                NodeUpdates.set(c, materialized, NodeSetters.setModifier)
                // The column content depends on which result state is shown.
                val state = captured1 as ResultState
                // Each state kind runs inside a group with its own key, so switching from one
                // state to another replaces that group rather than reusing slots written by a
                // different state.
                if (state is ResultLoadingState) {
                    c.startGroup(-386614300)
                    // The loading state gets no section content and none of the trailing calls
                    // that the other three states make.
                    X1_2.c(null, c, 0, 1)
                    c.endGroup(false)
                } else {
                    val isForm = state is ResultFormState
                    val onAction = captured2 as Function1<*, *>
                    if (isForm) {
                        c.startGroup(-386460075)
                        // The form state uses both callbacks, captured2 as onAction plus
                        // captured3; the failed state gets only captured2, and the complete state
                        // gets neither.
                        ResultSections.formSection(state as ResultFormState, onAction, captured3 as Function1<*, *>, null, c, 0)
                        X1_2.y(0.0f, c, 0, 1)
                        c.endGroup(false)
                    } else if (state is ResultFailedState) {
                        c.startGroup(-386049263)
                        ResultSections.failureSection(state, onAction, c, 0)
                        X1_2.y(0.0f, c, 0, 1)
                        c.endGroup(false)
                    } else {
                        // Any ResultState that is not loading, form, failed or complete throws the
                        // error built by Failures.unexpectedState instead of rendering.
                        if (state !is ResultCompleteState) {
                            throw Failures.unexpectedState(-982304019, c, false)
                        }
                        c.startGroup(-385666165)
                        ResultSections.completeSection(state, null, c, 0)
                        X1_2.y(0.0f, c, 0, 1)
                        c.endGroup(false)
                    }
                }
                // Closes the column node opened by startNode, after whichever state section ran.
                c.endGroup(true)
            } else c.skipToGroupEnd()
            Unit
        }

        11 -> {
            val c = p1 as Composer
            if ((((p2 as Number).toInt() and 3) != 2 || !c.isSkipping())) {
                val activity = captured3 as AddressElementActivity
                // The navigator is read from the activity on every run of this branch.
                val navigator: AddressNavigator = AddressElementActivity.r(activity).e
                c.startGroup(582905322)
                val navigatorChanged = c.changedInstance(navigator)
                var slot = c.nextSlot()
                // A function reference bound to this navigator's dismiss method is stored in the
                // slot. It is replaced only when the navigator instance changes or the slot is
                // empty, so the dismiss callback stays the same object between those points.
                if (navigatorChanged || slot === Slots.empty) {
                    val dismiss = AddressDismissFunction(
                        0,
                        navigator,
                        AddressNavigator::class.java,
                        "dismiss",
                        "dismiss(Lcom/stripe/android/paymentsheet/addresselement/AddressLauncherResult;)V",
                        0,
                        4,
                    )
                    c.updateValue(dismiss)
                    slot = dismiss
                }
                val onDismiss = slot as Function0<*>
                c.endGroup(false)
                val sheet = captured2 as AddressSheet
                // The sheet content pairs the captured sheet with the activity and is wrapped
                // under a fixed key.
                val sheetContent: ComposableLambda = ComposableLambdas.remember(-1774571606, AddressScreen(sheet, activity, 1), c)
                // captured1 must be the AddressData; the cached dismiss callback and the sheet
                // content are passed alongside it.
                C1_2.b(captured1 as AddressData, null, onDismiss, sheetContent, c, 3080)
            } else c.skipToGroupEnd()
            Unit
        }

        else -> {
            // Runs for switchIndex 12 from the route constructor and for any other index outside 0
            // to 11.
            val c = p1 as Composer
            if ((((p2 as Number).toInt() and 3) != 2 || !c.isSkipping())) {
                val description = captured1 as String
                ComposeSlotLambdaHelpers.image(captured3 as ProductRouteArgs, captured2 as NavRouteObject, description, c, 0)
            } else c.skipToGroupEnd()
            Unit
        }
    }
}
