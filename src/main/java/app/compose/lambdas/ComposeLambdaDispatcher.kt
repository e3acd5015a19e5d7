/*
 * Implements a two-argument function whose body is chosen by the integer kind. invoke switches
 * over kinds 0 through 27, and any other value falls back to a layout with up to two calls to
 * f7.b_2.a. Each branch reads p1 as the composer and p2 as an integer mask. A branch then either
 * skips through composer.R() or emits content built from first and second, cast to whatever types
 * that branch expects. Cached callbacks follow one pattern: open a keyed group with composer.X,
 * compare composer.L() against the Y.k.a marker and run any key checks, rebuild and store with
 * composer.i0 when needed, then close with composer.p(false).
 */
package app.compose.lambdas

import D.z_2

import F8.C_2
import F8.D_2
import F8.H_2

import K8.J0_2
import K8.O0_2
import K8.Z0_2

import Q.U2_2

import X6.A

import Y.Y_2

import android.content.Context

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.google.android.gms.internal.measurement.J2_2
import com.talnora.fittok.ui.screens.main.MainActivity
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.link.LinkActivity
import com.stripe.android.paymentelement.embedded.form.FormActivity
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton

import d2.U_2

import d6.d0_2
import d6.h0_2

import f9.M0_2
import f9.X1_2

import l6.N_2

import l7.f0_2

import mb.g0_2

import app.ui.phone.X0_2
import app.ui.phone.e0_2
import app.ui.phone.y1_2

import r0.F_2

import s8.G_2

import t.J_2

import x.C0_2

/**
 * Composable content lambdas merged into one class; [kind] selects the body and
 * [first] and [second] hold the values it captured.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
class ComposeLambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Body for kind 27, moved out of invoke. first must be a p0.j and second a () -> Unit. It
     * builds the callback A7.b_2(focusManager, onBack, 2) and hands it, together with the literal
     * true, to m3.f_2.d. Like every invoke branch, it returns Unit whether or not it skipped.
     */
    private fun renderBackHandler(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Y.o_2
        // Skip test shared by every branch: the low two bits of p2 must equal 2 and composer.B()
        // must return true. For example, p2 = 6 gives 6 and 3 = 2, so skipping is possible, while
        // p2 = 7 gives 3 and the body always runs. A non-Number p2 throws ClassCastException here.
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            // Opens the group that holds the cached callback. composer.p(false) further down
            // closes it, so the two calls must stay paired around the cache lookup.
            composer.X(365162685)
            val focusManager = first as p0.j
            val focusChanged = composer.i(focusManager)
            val onBack = second as () -> Unit
            // Uses the non-short-circuit or so that composer.g(onBack) runs even when focusChanged
            // is already true. Both key checks therefore run on every pass that reaches this line.
            val changed = focusChanged or composer.g(onBack)
            var remembered = composer.L()
            // The callback is rebuilt when either key check reported a change or composer.L()
            // returned the Y.k.a marker. Otherwise the value from composer.L() is reused as it is.
            if (changed || remembered === Y.k.a) {
                remembered = A7.b_2(focusManager, onBack, 2)
                composer.i0(remembered)
            }
            val callback = remembered as () -> Unit
            composer.p(false)
            // The final 6 is passed through to m3.f_2.d as given.
            m3.f_2.d(true, callback, composer, 6)
        }
        return Unit
    }

    /**
     * p1 must be a non-null Y.o_2 and p2 a Number in every branch, or the cast throws. first and
     * second are cast inside each branch, so a kind paired with values of other types fails with
     * ClassCastException at the first cast reached. In some branches, such as kind 19, that cast
     * comes after part of the content has already been emitted.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once before the switch and shared by the branches that start from a plain modifier.
        val baseModifier = k0.o_2.b
        // Compared by identity (===) with composer.L() to force a fresh value even when no key
        // check reported a change.
        val empty = Y.k.a
        // Which of the two values carries the main object depends on the kind. For example, kind
        // 23 takes its activity from second, while kind 13 takes it from first.
        val captured = second
        val target = first
        // Kinds 0 to 27 select a body. Any other kind, negative values included, takes the else
        // branch.
        when (kind) {
            0 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Padding uses 4f as its second value. enabled is the negation of
                    // FieldState.disabled, so a disabled field state produces false.
                    val padded = androidx.compose.foundation.layout.a_2.p(baseModifier, 0.0f, 4f, 1)
                    val enabled = !(target as FieldState).disabled
                    y1_2.c(captured as X0_2, enabled, 7, padded, null, 0, 0, null, false, false, composer, 3456, 1008)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Loads the stripe_ic_add drawable, then reads h7.k.g inside its own group to
                    // get the h7.b_2 whose q value becomes the tint.
                    val painter = m3.f_2.V(com.talnora.fittok.R.drawable.stripe_ic_add, composer)
                    composer.X(-2124194779)
                    val colors = composer.k(h7.k.g) as h7.b_2
                    composer.p(false)
                    val tint = colors.q
                    // The tint goes through r0.k with 5 before it is passed as the colorFilter
                    // argument.
                    val colorFilter = r0.k(5, tint)
                    d2.o_2.c(painter, target as String, captured as k0.r_2, null, null, 0.0f, colorFilter, composer, 384, 56)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // The tag string wallet_screen_dialog_button_tag is attached to the base
                    // modifier through androidx.compose.ui.platform.a_2.a before the modifier
                    // reaches Tb.l_2.i.
                    val tagged = androidx.compose.ui.platform.a_2.a(baseModifier, "wallet_screen_dialog_button_tag")
                    val context = captured as Context
                    // The Context from second is captured by A6.e_2(6, context) and wrapped by
                    // g0.i_2.d. first supplies the click action in the first argument position.
                    val content = g0.i_2.d(-1375463685, A6.e_2(6, context), composer)
                    Tb.l_2.i(target as () -> Unit, tagged, false, null, null, null, content, composer, 805306416, 508)
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val state = captured as Y_2
                    // The three values come from the D_2 held by the Y_2 in second, read from
                    // fields a, b and c. The state value is cast on each read, so a value that is
                    // not a D_2 throws at the first read.
                    val cvc = (state.value as D_2).a
                    val flag = (state.value as D_2).b
                    val cardBrand = (state.value as D_2).c
                    // Read from the activity's T holder on every pass. The same object serves as
                    // the cache key below.
                    val viewModel = (target as CvcRecollectionActivity).T.value as C_2
                    composer.X(-32761376)
                    val changed = composer.i(viewModel)
                    var remembered = composer.L()
                    if (changed || remembered === empty) {
                        // Built from the view model, the class C_2, the method name
                        // handleViewAction and its JVM signature. It is rebuilt only when
                        // composer.i(viewModel) reports a change or the slot holds the marker.
                        val reference = A7.e_2(1, viewModel, C_2::class.java, "handleViewAction",
                                "handleViewAction(Lcom/stripe/android/paymentsheet/paymentdatacollection/cvcrecollection/CvcRecollectionViewAction;)V",
                                0, 23)
                        composer.i0(reference)
                        remembered = reference
                    }
                    val handler = remembered as fb.f_2
                    composer.p(false)
                    // The cached reference is cast to a one-argument function and passed after the
                    // cvc, flag and card brand.
                    M0_2.e(cvc, flag, cardBrand, handler as (Any?) -> Unit, composer, 0)
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // The base modifier goes through androidx.compose.foundation.a_2.b with
                    // k9.n_2.j(composer).i.h() and F_2.a. It is then padded with 20f as its first
                    // value.
                    val modifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.a_2.b(baseModifier,
                            k9.n_2.j(composer).i.h(), F_2.a), 20f, 0.0f, 2)
                    val measurePolicy = z_2.a(D.k.c, k0.c_2.D, composer, 0)
                    val compoundKey = composer.P
                    val localMap = composer.m()
                    val materialized = k0.a_2.c(composer, modifier)
                    val factory = J0.k.b
                    // Node sequence shared with kind 19 and the else branch. composer.b0() opens
                    // it, composer.l(factory) runs when composer.O is true and composer.l0() runs
                    // otherwise. Measure policy, local map, key hash and modifier are then set in
                    // that order, and composer.p(true) closes the node.
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    Y.b_2.A(composer, measurePolicy, J0.k.f)
                    Y.b_2.A(composer, localMap, J0.k.e)
                    val setKeyHash = J0.k.g
                    // The key hash is written only when composer.O is true or composer.L() differs
                    // from composer.P, so an unchanged key causes no write.
                    if (composer.O || composer.L() != compoundKey) {
                        J_2.m(compoundKey, composer, compoundKey, setKeyHash)
                    }
                    Y.b_2.A(composer, materialized, J0.k.d)
                    M0_2.f(0, composer)
                    // Unlike kind 3, the flag here comes from field d of the D_2. Fields a and c
                    // are read the same way as in kind 3.
                    val state = captured as Y_2
                    val cvc = (state.value as D_2).a
                    val flag = (state.value as D_2).d
                    val cardBrand = (state.value as D_2).c
                    composer.X(575386509)
                    val interactor = target as H_2
                    val changed = composer.i(interactor)
                    var remembered = composer.L()
                    if (changed || remembered === empty) {
                        // Targets onCvcChanged, which takes a String, on the H_2 from first. The
                        // reference is cached per interactor.
                        val reference = A7.e_2(1, interactor, H_2::class.java, "onCvcChanged",
                                "onCvcChanged(Ljava/lang/String;)V", 0, 24)
                        composer.i0(reference)
                        remembered = reference
                    }
                    val handler = remembered as fb.f_2
                    composer.p(false)
                    M0_2.c(cvc, flag, cardBrand, handler as (Any?) -> Unit, composer, 0)
                    // Closes the node opened by composer.b0(). M0_2.f and M0_2.c were emitted
                    // inside it, in that order.
                    composer.p(true)
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // first must be an app.flow3.Y_2 and second a C0_2. The style is always
                    // J0_2.Custom.
                    val style = J0_2.Custom
                    Tb.d_2.p(target as app.flow3.Y_2, style, null, captured as C0_2, composer, 48)
                }
                return Unit
            }
            6 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val sheet = target as N8.d_2
                    // Two observed values are chained here. sheet.B.g is read through qa.r_2.r,
                    // the resulting A8.v_2 produces a flow via e(), and that flow is read through
                    // qa.r_2.r again to get the Z0_2 state.
                    val stateHolder = qa.r_2.r(sheet.B.g, composer, 0)
                    val value = stateHolder.value as A8.v_2
                    composer.X(-1096691121)
                    // e() is called again only when composer.g(value) returns true or the slot
                    // holds the marker. Otherwise the flow from an earlier pass is reused.
                    val changed = composer.g(value)
                    var remembered = composer.L()
                    if (changed || remembered === empty) {
                        remembered = (stateHolder.value as A8.v_2).e()
                        composer.i0(remembered)
                    }
                    val flow = remembered as g0_2
                    composer.p(false)
                    val uiState = qa.r_2.r(flow, composer, 0).value as Z0_2
                    val flag = sheet.B.a()
                    // The Boolean in the Y_2 from second is inverted, so true there disables the
                    // control.
                    val enabled = !((captured as Y_2).value as Boolean)
                    composer.X(-1096680904)
                    val sheetChanged = composer.i(sheet)
                    var rememberedCallback = composer.L()
                    if (sheetChanged || rememberedCallback === empty) {
                        // O0_2(0, sheet) is cached per sheet and passed as the click callback.
                        rememberedCallback = O0_2(0, sheet)
                        composer.i0(rememberedCallback)
                    }
                    val callback = rememberedCallback as fb.f_2
                    composer.p(false)
                    // Argument order is 0.0f, 0, state, composer, callback, flag, enabled. Kind 22
                    // calls the same function with the same layout.
                    Tb.l_2.g(0.0f, 0, uiState, composer, callback as () -> Unit, flag, enabled)
                }
                return Unit
            }
            7 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // d2.i_2.y turns the a6.c_2 from first into the first argument. The
                    // PrimaryButton from second contributes only its v field.
                    a.a_2.e(d2.i_2.y(target as a6.c_2, composer), (captured as PrimaryButton).v, composer, 0)
                }
                return Unit
            }
            8 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // A null first selects r0.q_2.l. Any Int, including 0, goes through F_2.c
                    // instead.
                    val colorValue = target as Int?
                    val color = if (colorValue != null) F_2.c(colorValue.toInt()) else r0.q_2.l
                    val textStyle = k9.n_2.g(k9.l_2.e, composer)
                    val spacing = 4f
                    // The same 4f value is passed three times, and 5 follows as given.
                    val padded = androidx.compose.foundation.layout.a_2.q(baseModifier, spacing, spacing, spacing, 5)
                    composer.X(470562636)
                    var remembered = composer.L()
                    // This slot has no key check, so G6.c_2(20) is rebuilt only when composer.L()
                    // returns the marker.
                    if (remembered === empty) {
                        remembered = G6.c_2(20)
                        composer.i0(remembered)
                    }
                    val semantics = remembered as (Any?) -> Unit
                    composer.p(false)
                    // Applies the cached lambda to the padded modifier, with false as the second
                    // argument.
                    val modifier = R0.n_2.a(padded, false, semantics)
                    val textAlign = f1.k(3)
                    // second supplies the text. Color, f1.k(3) and the k9 text style fill their
                    // positions in the argument list.
                    U2_2.b(captured as String, modifier, color, 0L, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                            textStyle, composer, 0, 0, 65016)
                }
                return Unit
            }
            9 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // first and second must both be non-null Strings, or the cast throws.
                    L2.g.g(target as String, captured as String, null, null, null, false, false, null, null, null, null, null,
                            composer, 0, 4092)
                }
                return Unit
            }
            10 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Reads the Context through AndroidCompositionLocals_androidKt.b rather than
                    // taking it from first or second.
                    val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                    composer.X(-138477049)
                    var remembered = composer.L()
                    // The b5.a_2 is built from the application context, not from the context read
                    // above. Because this slot has no key, it is not rebuilt when first or second
                    // change.
                    if (remembered === empty) {
                        val applicationContext = context.applicationContext
                        remembered = b5.a_2(applicationContext)
                        composer.i0(remembered)
                    }
                    val store = remembered as b5.a_2
                    composer.p(false)
                    composer.X(-138473658)
                    val activity = target as MainActivity
                    val changed = composer.i(activity)
                    var rememberedInitializer = composer.L()
                    // A8.c_2(21, activity) is cached per MainActivity. La.m_2.b wraps it, and
                    // .value yields the a5.a_2 passed to the factory.
                    if (changed || rememberedInitializer === empty) {
                        rememberedInitializer = A8.c_2(21, activity)
                        composer.i0(rememberedInitializer)
                    }
                    val initializer = rememberedInitializer as () -> Any?
                    composer.p(false)
                    val value = La.m_2.b(initializer).value as a5.a_2
                    val factory = Q4.F_2(store, value, activity.firebaseAnalytics)
                    // With no owner, this throws IllegalStateException, so this branch needs a
                    // ViewModelStoreOwner supplied through LocalViewModelStoreOwner.
                    val owner = a2.a_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // When the owner is an androidx.lifecycle.p_2, its g() extras are used.
                    // Otherwise Z1.a_2.b is the fallback.
                    val extras = if (owner is androidx.lifecycle.p_2) owner.g() else Z1.a_2.b
                    val viewModel = o4.b_2.z0(Q4.E_2::class, owner, null, factory, extras, composer) as Q4.E_2
                    val viewModelState = viewModel.l0
                    // Runs on every pass that is not skipped. mainViewModel is reassigned and y is
                    // called again with the String from second, even when that String is
                    // unchanged.
                    activity.mainViewModel = viewModel
                    viewModel.y(captured as String)
                    // The content T4.c_2(viewModel, activity, 1) is wrapped by g0.i_2.d and passed
                    // after two false flags.
                    Z4.b_2.a(false, false, g0.i_2.d(1582641925, T4.c_2(viewModel, activity, 1), composer), composer, 384)
                }
                return Unit
            }
            // Forwards the d2.n_2 from second to the a method of the A in first.
            11 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    (target as A).a(captured as d2.n_2, composer, 0)
                }
                return Unit
            }
            12 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // The entry's e field must be a Y6.c_2. Its w function receives the D.C_2 from
                    // second, then the entry itself.
                    val entry = target as d2.n_2
                    val content = (entry.e as Y6.c_2).w
                    content.invoke(captured as D.C_2, entry, composer, 0)
                }
                return Unit
            }
            13 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val activity = target as FormActivity
                    // interactor and reporter are read from the FormActivity on each pass. Each of
                    // the three callbacks below sits in its own group and is keyed on the
                    // activity.
                    val interactor = activity.formInteractor
                    val reporter = activity.eventReporter
                    composer.X(1926885308)
                    val changed = composer.i(activity)
                    var remembered = composer.L()
                    if (changed || remembered === empty) {
                        // O0_2 variant 11 becomes the last callback argument, variant 12 becomes
                        // the fourth, and d8.m_2(activity, 3) becomes the third.
                        remembered = O0_2(11, activity)
                        composer.i0(remembered)
                    }
                    val callback = remembered as fb.f_2
                    composer.p(false)
                    composer.X(1926895494)
                    val changedNext = composer.i(activity)
                    var rememberedNext = composer.L()
                    if (changedNext || rememberedNext === empty) {
                        rememberedNext = O0_2(12, activity)
                        composer.i0(rememberedNext)
                    }
                    val nextCallback = rememberedNext as fb.f_2
                    composer.p(false)
                    // Read from the Y_2 in second between the cached callbacks. The cast throws if
                    // the value is not a d8.p_2.
                    val value = (captured as Y_2).value as d8.p_2
                    composer.X(1926887292)
                    val changedActivity = composer.i(activity)
                    var rememberedActivity = composer.L()
                    if (changedActivity || rememberedActivity === empty) {
                        rememberedActivity = d8.m_2(activity, 3)
                        composer.i0(rememberedActivity)
                    }
                    val activityCallback = rememberedActivity as () -> Unit
                    composer.p(false)
                    d8.u_2.d(interactor, reporter, activityCallback, nextCallback as () -> Unit, value,
                            callback as () -> Unit, composer, 0)
                }
                return Unit
            }
            14 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Passes only the h field of the M8.r_2 from first, along with the function in
                    // second unchanged.
                    d8.u_2.c((target as M8.r_2).h, captured as () -> Unit, composer, 0)
                }
                return Unit
            }
            15 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // The e2.n_2 in first supplies the content function x, which receives the
                    // d2.n_2 from second.
                    val content = (target as e2.n_2).x
                    content.invoke(captured as d2.n_2, composer, 0)
                }
                return Unit
            }
            16 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val content = captured as g0.c_2
                    // first must be an h0.f_2 and second a g0.c_2. Both go straight to J2_2.A.
                    J2_2.A(target as h0.f_2, content, composer, 0)
                }
                return Unit
            }
            17 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val entry = target as d2.n_2
                    // Same shape as kind 12, except that e must be an e2.h_2 and second a v.h_2.
                    val content = (entry.e as e2.h_2).w
                    content.invoke(captured as v.h_2, entry, composer, 0)
                }
                return Unit
            }
            18 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val themeLocal = e7.k.a
                    // Read through e.d.k0 of the P6.p_2 in first. A non-null theme is mapped with
                    // e7.k.a, and a null one falls back to h7.i_2.e.
                    val theme = (target as P6.p_2).e.d.k0
                    val appearance = if (theme != null) {
                        e7.k.a(theme)
                    } else {
                        h7.i_2.e
                    }
                    val activity = captured as FinancialConnectionsSheetNativeActivity
                    // The chosen appearance wraps B6.x_2(10, activity), with the activity taken
                    // from second.
                    h7.k.a(appearance, g0.i_2.d(1887094632, B6.x_2(10, activity), composer), composer, 48)
                }
                return Unit
            }
            19 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    composer.X(-583857526)
                    var remembered = composer.L()
                    if (remembered === empty) {
                        // Starts as false and has no key, so it is not rebuilt when first or
                        // second change.
                        remembered = Y.b_2.t(false)
                        composer.i0(remembered)
                    }
                    val dismissed = remembered as Y_2
                    composer.p(false)
                    // Once this Y_2 holds true, nothing inside the branch is emitted: no node, no
                    // activity content and no effect.
                    if (!(dismissed.value as Boolean)) {
                        // The fourth padding value is 20f. This branch starts from k0.o_2.b
                        // directly rather than from baseModifier, which holds the same value.
                        val padded = androidx.compose.foundation.layout.a_2.r(k0.o_2.b, 0.0f, 0.0f, 0.0f, 20f, 7)
                        val measurePolicy = D.r_2.d(k0.c_2.d, false)
                        val compoundKey = composer.P
                        val localMap = composer.m()
                        val materialized = k0.a_2.c(composer, padded)
                        val factory = J0.k.b
                        composer.b0()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.l0()
                        }
                        Y.b_2.A(composer, measurePolicy, J0.k.f)
                        Y.b_2.A(composer, localMap, J0.k.e)
                        val setKeyHash = J0.k.g
                        if (composer.O || composer.L() != compoundKey) {
                            J_2.m(compoundKey, composer, compoundKey, setKeyHash)
                        }
                        Y.b_2.A(composer, materialized, J0.k.d)
                        val activity = target as ManageActivity
                        val viewModel = activity.C()
                        val state = captured as Y_2
                        // Called inside the open node with the view model from activity.C() and
                        // the current e8.v_2 state.
                        activity.A(viewModel, state.value as e8.v_2, composer, 0)
                        // The node is closed before the effect is registered, so the effect sits
                        // outside the node.
                        composer.p(true)
                        val value = state.value as e8.v_2
                        composer.X(-583848076)
                        val changed = composer.i(activity)
                        var rememberedEffect = composer.L()
                        if (changed || rememberedEffect === empty) {
                            // e8.k receives the dismissed holder along with the activity. It is
                            // rebuilt when composer.i(activity) reports a change.
                            rememberedEffect = e8.k(activity, dismissed, null)
                            composer.i0(rememberedEffect)
                        }
                        val effect = rememberedEffect as Function2<Any?, Any?, Any?>
                        composer.p(false)
                        // The current e8.v_2 value is the key passed to Y.b_2.f together with the
                        // effect.
                        Y.b_2.f(composer, value, effect)
                    }
                }
                return Unit
            }
            20 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val tagged = androidx.compose.ui.platform.a_2.a(baseModifier, "simple_dialog_dismiss_button")
                    composer.X(-1803917432)
                    // The dismiss action from first is wrapped by X1_2(1, onDismiss) and cached.
                    // The cache is keyed on onDismiss through composer.g.
                    val onDismiss = target as () -> Unit
                    val changed = composer.g(onDismiss)
                    var remembered = composer.L()
                    if (changed || remembered === empty) {
                        remembered = X1_2(1, onDismiss)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    val text = captured as String
                    // The String from second becomes the content through O6.f_2(text, 1). The tag
                    // simple_dialog_dismiss_button is applied to the modifier.
                    Tb.l_2.i(onClick, tagged, false, null, null, null, g0.i_2.d(180812490, O6.f_2(text, 1), composer), composer,
                            805306416, 508)
                }
                return Unit
            }
            21 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val state = target as d0_2
                    val flag = state.j
                    composer.X(936337619)
                    // One onEvent function from second yields two handlers, B6.j variants 6 and 7.
                    // Each sits in its own group and is keyed on onEvent, so both are rebuilt
                    // together when onEvent changes.
                    val onEvent = captured as (Any?) -> Unit
                    val changed = composer.g(onEvent)
                    var remembered = composer.L()
                    if (changed || remembered === empty) {
                        remembered = B6.j(onEvent, 6)
                        composer.i0(remembered)
                    }
                    val firstHandler = remembered as (Any?) -> Unit
                    composer.p(false)
                    composer.X(936348416)
                    val changedAgain = composer.g(onEvent)
                    var rememberedNext = composer.L()
                    if (changedAgain || rememberedNext === empty) {
                        rememberedNext = B6.j(onEvent, 7)
                        composer.i0(rememberedNext)
                    }
                    val secondHandler = rememberedNext as (Any?) -> Unit
                    composer.p(false)
                    val items = state.d
                    val selection = state.h
                    // Handler 6 follows state.f and handler 7 follows state.h in the argument
                    // list. state.j, state.d and state.c come first.
                    o4.b_2.V(flag, items, state.c, null, state.f, firstHandler, state.g, selection, secondHandler, null, null,
                            composer, 3072, 1536)
                }
                return Unit
            }
            22 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    composer.X(-1288163598)
                    val onAction = captured as (Any?) -> Unit
                    val changed = composer.g(onAction)
                    var remembered = composer.L()
                    if (changed || remembered === empty) {
                        // Variant 14 is built first because holder.b needs it to produce the UI
                        // state. Variant 15, built later, becomes the click action.
                        remembered = B6.m_2(onAction, 14)
                        composer.i0(remembered)
                    }
                    val stateCallback = remembered as () -> Unit
                    composer.p(false)
                    val holder = target as h0_2
                    val uiState = holder.b(stateCallback)
                    // Inverts holder.a(), so a true result disables the control.
                    val enabled = !holder.a()
                    composer.X(-1288155616)
                    val changedAgain = composer.g(onAction)
                    var rememberedClick = composer.L()
                    if (changedAgain || rememberedClick === empty) {
                        rememberedClick = B6.m_2(onAction, 15)
                        composer.i0(rememberedClick)
                    }
                    val onClick = rememberedClick as () -> Unit
                    composer.p(false)
                    // holder.b here is a property read, separate from the holder.b(stateCallback)
                    // call above. It fills the slot where kind 6 passes its flag.
                    Tb.l_2.g(0.0f, 0, uiState, composer, onClick, holder.b, enabled)
                }
                return Unit
            }
            23 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val activity = captured as FinancialConnectionsSheetActivity
                    // The view model comes from C() on the FinancialConnectionsSheetActivity in
                    // second. first supplies the o9.p_2 passed to J2_2.g.
                    val viewModel = activity.C()
                    composer.X(1989319018)
                    val changed = composer.i(viewModel)
                    var remembered = composer.L()
                    if (changed || remembered === empty) {
                        // Reference to the no-argument onDismissed on N_2, cached per view model
                        // and later cast to () -> Unit.
                        val reference = O0_2(0, viewModel, N_2::class.java, "onDismissed", "onDismissed()V", 0, 19)
                        composer.i0(reference)
                        remembered = reference
                    }
                    val dismissReference = remembered as fb.f_2
                    composer.p(false)
                    val onDismissed = dismissReference as () -> Unit
                    // l6.i_2(activity, 0) is wrapped by g0.i_2.d and passed after the dismiss
                    // callback.
                    val content = g0.i_2.d(-627568770, l6.i_2(activity, 0), composer)
                    J2_2.g(target as o9.p_2, null, onDismissed, content, composer, 3080)
                }
                return Unit
            }
            24 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    composer.X(2139285044)
                    val viewModel = target as l7.z_2
                    val changed = composer.i(viewModel)
                    var remembered = composer.L()
                    if (changed || remembered === empty) {
                        // U_2(20, viewModel) becomes the function given to d2.N_2.A and is cached
                        // per view model.
                        remembered = U_2(20, viewModel)
                        composer.i0(remembered)
                    }
                    val confirmChange = remembered as (Any?) -> Any?
                    composer.p(false)
                    val sheetState = d2.N_2.A(confirmChange, composer, 0, 1)
                    // The key is the constant Unit, so the key given to Y.b_2.f never changes
                    // between passes, even when the effect lambda is rebuilt.
                    val effectKey = Unit
                    composer.X(2139287495)
                    val changedState = composer.i(viewModel) or composer.i(sheetState)
                    val activity = captured as LinkActivity
                    // or evaluates both sides, so composer.i runs for the view model, the sheet
                    // state and the activity on every pass. A change in any one of them rebuilds
                    // l7.h_2.
                    val changedAll = composer.i(activity) or changedState
                    var rememberedEffect = composer.L()
                    if (changedAll || rememberedEffect === empty) {
                        rememberedEffect = l7.h_2(viewModel, sheetState, activity, null)
                        composer.i0(rememberedEffect)
                    }
                    val effect = rememberedEffect as Function2<Any?, Any?, Any?>
                    composer.p(false)
                    Y.b_2.f(composer, effectKey, effect)
                    // Receives the same view model and sheet state that the effect captured.
                    f0_2.a(viewModel, sheetState, composer, 64)
                }
                return Unit
            }
            25 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val optional = (target as e0_2).b
                    val labelState = captured as Y_2
                    val label: String
                    // When b is true, the label is the stripe_form_label_optional string formatted
                    // with the resolved label. Otherwise it is only the label resolved from the
                    // Int in the Y_2. Each case opens its own group key.
                    if (optional) {
                        composer.X(-1043709840)
                        label = B0.c_2.V(com.talnora.fittok.R.string.stripe_form_label_optional,
                                arrayOf<Any?>(B0.c_2.U((labelState.value as Number).toInt(), composer)), composer)
                        composer.p(false)
                    } else {
                        composer.X(-1043505705)
                        label = B0.c_2.U((labelState.value as Number).toInt(), composer)
                        composer.p(false)
                    }
                    // The label is the first argument, followed by null and the values 0 and 2.
                    qa.r_2.c(label, null, composer, 0, 2)
                }
                return Unit
            }
            26 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // The base modifier goes through c_2.e with 1.0f and then a_2.b with the
                    // p0.s_2 from first.
                    val modifier = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f),
                            target as p0.s_2)
                    // Only the A field of the G_2 from second is passed. true sits where kind 0
                    // passes its enabled flag.
                    y1_2.c((captured as G_2).A, true, 7, modifier, null, 0, 0, null, false, false, composer, 440, 1008)
                }
                return Unit
            }
            // renderBackHandler applies the same skip test to p1 and p2 itself.
            27 -> return renderBackHandler(p1, p2)
            else -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Same node sequence as kind 4, but with D.k.g(8f) in place of D.k.c and the
                    // unmodified base modifier.
                    val measurePolicy = z_2.a(D.k.g(8f), k0.c_2.D, composer, 6)
                    val compoundKey = composer.P
                    val localMap = composer.m()
                    val materialized = k0.a_2.c(composer, baseModifier)
                    val factory = J0.k.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    Y.b_2.A(composer, measurePolicy, J0.k.f)
                    Y.b_2.A(composer, localMap, J0.k.e)
                    val setKeyHash = J0.k.g
                    if (composer.O || composer.L() != compoundKey) {
                        J_2.m(compoundKey, composer, compoundKey, setKeyHash)
                    }
                    Y.b_2.A(composer, materialized, J0.k.d)
                    // Each optional button has its own group, which is opened and closed even when
                    // its Pair is null, so a null Pair leaves an empty group.
                    composer.X(447239311)
                    // first is either null or a Pair of a String label and a () -> Unit. A null
                    // Pair draws no button for this slot.
                    val primary = target as Pair<*, *>?
                    if (primary != null) {
                        val label = primary.first as String
                        val onClick = primary.second as () -> Unit
                        // The first button uses type f7.h_2.a with O6.f_2(label, 2). The second
                        // uses f7.g.a with O6.f_2(label, 3).
                        val buttonType = f7.h_2.a
                        f7.b_2.a(onClick, androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), buttonType, null, false,
                                false, g0.i_2.d(-2095261279, O6.f_2(label, 2), composer), composer, 1573296, 56)
                    }
                    composer.p(false)
                    composer.X(447252493)
                    // second follows the same Pair rule as first.
                    val secondary = captured as Pair<*, *>?
                    if (secondary != null) {
                        val label = secondary.first as String
                        val onClick = secondary.second as () -> Unit
                        val buttonType = f7.g.a
                        f7.b_2.a(onClick, androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), buttonType, null, false,
                                false, g0.i_2.d(-648515254, O6.f_2(label, 3), composer), composer, 1573296, 56)
                    }
                    composer.p(false)
                    // Closes the node opened by composer.b0(). It must come after both button
                    // groups are closed.
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
