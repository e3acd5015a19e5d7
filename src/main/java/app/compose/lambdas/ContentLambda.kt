/*
 * Runs one two-argument composable callback whose body is chosen by caseIndex. The bodies are the
 * sign-up email field with an optional phone field (0), a pane description above an f7.b_2.a
 * button (1), an effect keyed on a state key around nested content (2), a d.f_2.a handler with
 * content passed to J2_2.h (3), two nested layout nodes whose children get complementary progress
 * values (4), and a tagged Tb.l_2.a button (any other index). Each body casts p1 to the composer
 * and p2 to change flags, and it may skip all drawing. The five untyped fields carry each case's
 * inputs, and listeners and effects are cached through composer.L() and composer.i0().
 */
package app.compose.lambdas

import D.B_2
import D.k0_2
import D.n0_2
import D.z_2

import H0.K_2

import K8.M0_2

import Q.Q_2
import Q.r0_2

import U0.P_2

import X6.A

import Y.T
import Y.Y_2
import Y.a1_2
import Y.b1_2
import Y.m0_2

import android.text.Spanned

import com.google.android.gms.internal.measurement.J2_2
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity

import d2.I_2

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import app.ui.phone.X0_2
import app.ui.phone.e0_2
import app.ui.phone.y1_2

import t.J_2

/**
 * Each slot holds a different type depending on caseIndex, so every branch casts what it reads.
 * Pairing a slot with the wrong case throws ClassCastException when the lambda runs.
 */
class ContentLambda(val values: Any?, val values3: Any?, val values1: Any?, val values2: Any?, val values4: Any?, val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Case 0 puts emailFocused in values, phoneFocused in values3, signUpState in values1,
     * emailController in values2 and phoneController in values4, which is not the parameter order.
     */
    constructor(emailFocused: Y_2, signUpState: SignUpState, emailController: e0_2, phoneFocused: Y_2, phoneController: X0_2) :
        this(emailFocused, phoneFocused, signUpState, emailController, phoneController, 0)

    /**
     * Case 3 puts state in values, activity in values3, navigator in values1, sheetState in
     * values2 and args in values4.
     */
    constructor(activity: FinancialConnectionsSheetNativeActivity, navigator: I_2, sheetState: Y6.i_2, state: Y_2, args: A) :
        this(state, activity, navigator, sheetState, args, 3)

    /**
     * Case 4 puts height in values, density in values3, content in values1, indicatorColor in
     * values2 and progress in values4. Cases 1, 2 and the else branch have no secondary
     * constructor, so they must use the primary one in the slot order their branches cast.
     */
    constructor(density: g1.c_2, content: g0.c_2, indicatorColor: r0.m_2, progress: a1_2, height: Y_2) :
        this(height, density, content, indicatorColor, progress, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each cached slot read from composer.L() is compared with this value. When they are
        // equal, the branch builds and stores a fresh object, just as it does when a key changed.
        val empty: T = Y.k.a
        val modifier = k0.o_2.b
        when (caseIndex) {
            0 -> {
                val composer = p1 as Y.o_2
                // Drawing is replaced by composer.R() only when the low two bits of p2 equal 2 and
                // composer.B() is true. For example, p2 of 2 or 6 may skip, while 0, 1 or 3 always
                // draws. Every case starts with this same check.
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 4.0f, 1)
                    composer.X(1675597197)
                    val emailFocused = values as Y_2
                    val emailFocusedChanged = composer.g(emailFocused)
                    var emailFocusListener = composer.L()
                    // The listener is reused across calls and rebuilt only when composer.g reports
                    // a change in emailFocused or the slot still holds the empty value.
                    // StateSetterLambda case 1 writes the event's b() into emailFocused.
                    if (emailFocusedChanged || emailFocusListener == empty) {
                        emailFocusListener = StateSetterLambda(emailFocused, 1)
                        composer.i0(emailFocusListener)
                    }
                    val onEmailFocusChanged = emailFocusListener as Function1<Any?, Unit>
                    composer.p(false)
                    val emailModifier = androidx.compose.ui.focus.a_2.c(paddedModifier, onEmailFocusChanged)
                    val signUpState = values1 as SignUpState
                    // The field is enabled only while isLoading is false. The sixth argument is
                    // true exactly when the controller's a is empty, so "" gives true and "a"
                    // gives false.
                    val enabled = !signUpState.isLoading
                    val emailFocusedValue = emailFocused.value as Boolean
                    val emailController = values2 as e0_2
                    val emailEmpty = emailController.a.length == 0
                    val showPhoneField = signUpState.showPhoneField
                    // IME action "next" while another field follows, otherwise "done"
                    val imeAction = if (showPhoneField) 6 else 7
                    d.f_2.o(enabled, emailController, emailModifier, null, emailFocusedValue, emailEmpty, null, imeAction, composer, 64, 424)
                    // This group opens whether or not the phone field is shown and closes at the
                    // p(false) after the if. That keeps X and p(false) paired on both paths.
                    composer.X(1675613995)
                    if (showPhoneField) {
                        composer.X(1675618508)
                        val phoneFocused = values3 as Y_2
                        val phoneFocusedChanged = composer.g(phoneFocused)
                        var phoneFocusListener = composer.L()
                        if (phoneFocusedChanged || phoneFocusListener == empty) {
                            // This uses the same caching as the email listener, but it is keyed on
                            // phoneFocused and uses StateSetterLambda case 2.
                            phoneFocusListener = StateSetterLambda(phoneFocused, 2)
                            composer.i0(phoneFocusListener)
                        }
                        val onPhoneFocusChanged = phoneFocusListener as Function1<Any?, Unit>
                        composer.p(false)
                        val phoneModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.ui.focus.a_2.c(modifier,
                            onPhoneFocusChanged), 0.0f, 8.0f, 1)
                        val phoneFocusedValue = phoneFocused.value as Boolean
                        val phoneController = values4 as X0_2
                        // The phone content is SectionContentLambda case 0 over the same
                        // signUpState and phoneController, wrapped by g0.i_2.d under a fixed key.
                        y1_2.e(phoneModifier, phoneController, phoneFocusedValue, g0.i_2.d(1030944889, SectionContentLambda(0, signUpState, phoneController), composer), composer, 24576, 8)
                    }
                    composer.p(false)
                    // This is emitted after the fields on every non-skipped call, at full width
                    // through c_2.e, with 8 and 16 passed to a_2.r.
                    val dividerModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.c_2.e(modifier,
                        1.0f), 0.0f, 8.0f, 0.0f, 16.0f, 5)
                    d2.m_2.d(x7.w_2.Full, dividerModifier, 3, composer, 54)
                }
            }
            1 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // values is a b7.e_2 whose a() yields the pane. When a() returns null, this
                    // case emits nothing, not even the column node.
                    val pane = (values as b7.e_2).a() as C6.p_2?
                    if (pane != null) {
                        // Node setup keeps a fixed order: b0() opens the node, then the policy,
                        // local map, key hash and modifier are written. The p(true) at the end of
                        // the if closes the node.
                        val columnPolicy: B_2 = z_2.a(D.k.c, k0.c_2.D, composer, 0)
                        val keyHash = composer.P
                        val localMap: m0_2 = composer.m()
                        val columnModifier = k0.a_2.c(composer, modifier)
                        val nodeFactory: J0.j = J0.k.b
                        composer.b0()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.l0()
                        }
                        Y.b_2.A(composer, columnPolicy, J0.k.f)
                        Y.b_2.A(composer, localMap, J0.k.e)
                        val setKeyHash: J0.i_2 = J0.k.g
                        // The key hash is written only on the O path or when the cached slot
                        // differs from composer.P, so an unchanged hash causes no write.
                        if (composer.O || composer.L() != keyHash) {
                            J_2.m(keyHash, composer, keyHash, setKeyHash)
                        }
                        Y.b_2.A(composer, columnModifier, J0.k.d)
                        composer.X(70569723)
                        // pane.k is optional. When it is null, neither the text nor the 12-unit
                        // element below is emitted, but the group from X(70569723) still closes
                        // after the if.
                        val description = pane.k
                        if (description != null) {
                            val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                            // The description goes through d2.o_2.r to a Spanned and is wrapped in
                            // e7.r_2. values2 is handed to d2.o_2.a as its Function1 argument.
                            val spanned: Spanned = d2.o_2.r(description)
                            val descriptionText = e7.r_2(spanned)
                            composer.X(1649734758)
                            val typography = composer.k(h7.k.f) as h7.c_2
                            composer.p(false)
                            val bodyStyle: P_2 = typography.l
                            composer.X(-2124194779)
                            val colors = composer.k(h7.k.g) as h7.b_2
                            composer.p(false)
                            // The style comes from typography.l and colors.d, each read from a
                            // composition local inside its own group.
                            val descriptionStyle = P_2.a(bodyStyle, colors.d, 0L, null, null, 0L, 3, 0L, null, null, 16744446)
                            d2.o_2.a(descriptionText, values2 as Function1<Any?, Unit>, descriptionStyle, fullWidth, null, 0, 0, composer, 3072, 112)
                            D.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 12.0f))
                        }
                        composer.p(false)
                        // The button's fifth argument is true only when pane.c has elements. Its
                        // sixth is true only when values3 is currently a b7.b_2. values1 is the
                        // Function0 given to f7.b_2.a.
                        val hasItems = !pane.c.isEmpty()
                        val isLoading = (values3 as b7.e_2) is b7.b_2
                        val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        val buttonText = values4 as e7.r_2
                        val buttonContent = g0.i_2.d(-880269207, A6.e_2(2, buttonText), composer)
                        f7.b_2.a(values1 as Function0<Unit>, fullWidth, null, null, hasItems, isLoading, buttonContent, composer, 1572912, 12)
                        composer.p(true)
                    }
                }
            }
            2 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val stateKey = values as d2.n_2
                    val stateKeyChanged = composer.i(stateKey)
                    val stateOwner = values3 as e2.o_2
                    // Using or instead of || means both composer.i calls run on every call, even
                    // when the first already reports a change.
                    val changed = stateKeyChanged or composer.i(stateOwner)
                    var effect = composer.L()
                    // The effect is rebuilt only when stateKey or stateOwner changes. A new holder
                    // in values2 alone keeps the previously stored effect.
                    if (changed || effect == empty) {
                        val saveableHolder = values2 as i0.p_2
                        effect = A7.h_2(saveableHolder, stateKey, stateOwner, 13)
                        composer.i0(effect)
                    }
                    // Y.b_2.d gets stateKey as its key together with the cached effect, before the
                    // nested content is built.
                    Y.b_2.d(stateKey, effect as Function1<Any?, Any?>, composer)
                    val graph = values4 as e2.n_2
                    // The content is SectionContentLambda case 15 over values4 and stateKey.
                    // J2_2.z receives it together with stateKey and the h0.f_2 from values1.
                    val content = g0.i_2.d(-497631156, SectionContentLambda(15, graph, stateKey), composer)
                    J2_2.z(stateKey, values1 as h0.f_2, content, composer, 384)
                }
            }
            3 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    composer.X(1974805113)
                    val activity = values3 as FinancialConnectionsSheetNativeActivity
                    // This is the same both-keys check as case 2. The A8.d_2 case 24 handler is
                    // rebuilt whenever the activity or navigator changes.
                    val activityChanged = composer.i(activity)
                    val navigator = values1 as I_2
                    val changed = activityChanged or composer.i(navigator)
                    var backHandler = composer.L()
                    if (changed || backHandler == empty) {
                        backHandler = A8.d_2(24, activity, navigator)
                        composer.i0(backHandler)
                    }
                    val onBack = backHandler as Function0<Unit>
                    composer.p(false)
                    // The first argument is fixed to true, and only onBack can differ between
                    // calls.
                    d.f_2.a(true, onBack, composer, 6, 0)
                    val state = values as Y_2
                    val args = values4 as A
                    // The content is A6.f_2 case 2 over activity, state, navigator and args. It is
                    // passed to J2_2.h with the Y6.i_2 from values2.
                    val content = g0.i_2.d(712780309, A6.f_2(2, activity, state, navigator, args), composer)
                    J2_2.h(values2 as Y6.i_2, content, composer, 56)
                }
            }
            4 -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // This case builds two nested nodes: an outer one using boxPolicy and an inner
                    // column. The first p(true) below closes the column and the last one closes
                    // the outer node.
                    val boxPolicy: K_2 = D.r_2.d(k0.c_2.v, false)
                    val keyHash = composer.P
                    val localMap: m0_2 = composer.m()
                    val boxModifier = k0.a_2.c(composer, modifier)
                    val nodeFactory: J0.j = J0.k.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy: J0.i_2 = J0.k.f
                    Y.b_2.A(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap: J0.i_2 = J0.k.e
                    Y.b_2.A(composer, localMap, setLocalMap)
                    val setKeyHash: J0.i_2 = J0.k.g
                    if (composer.O || composer.L() != keyHash) {
                        J_2.m(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier: J0.i_2 = J0.k.d
                    Y.b_2.A(composer, boxModifier, setModifier)
                    val progress = values4 as a1_2
                    // The column content gets 1 minus progress through d.c_2.p, and the element
                    // after the column gets progress itself. At progress 0.25 they receive 0.75
                    // and 0.25, and the two values always sum to 1.
                    val fadedModifier = d.c_2.p(modifier, 1.0f - (progress.value as Number).toFloat())
                    composer.X(-982635024)
                    val padding = 16.0f
                    // Four equal values of 16 go to D.e0_2, built inside the group opened just
                    // above.
                    val paddingValues = D.e0_2(padding, padding, padding, padding)
                    composer.p(false)
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(fadedModifier, paddingValues)
                    composer.X(-1561727237)
                    val density = values3 as g1.c_2
                    val densityChanged = composer.g(density)
                    var positionListener = composer.L()
                    val height = values as Y_2
                    // The M0_2 case 3 listener is rebuilt only when density changes. height is not
                    // a key, so a different height object alone keeps the old listener.
                    if (densityChanged || positionListener == empty) {
                        positionListener = M0_2(density, height, 3)
                        composer.i0(positionListener)
                    }
                    val onPositioned = positionListener as Function1<Any?, Unit>
                    composer.p(false)
                    val measuredModifier = androidx.compose.ui.layout.a_2.e(paddedModifier, onPositioned)
                    // The inner column reuses nodeFactory and the setter references fetched for
                    // the outer node, but it has its own key hash and local map.
                    val columnPolicy = k0_2.a(D.k.a, k0.c_2.A, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocalMap: m0_2 = composer.m()
                    val columnModifier = k0.a_2.c(composer, measuredModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    Y.b_2.A(composer, columnPolicy, setMeasurePolicy)
                    Y.b_2.A(composer, columnLocalMap, setLocalMap)
                    if (composer.O || composer.L() != columnKeyHash) {
                        J_2.m(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Y.b_2.A(composer, columnModifier, setModifier)
                    (values1 as g0.c_2).invoke(n0_2.a, composer, 6)
                    // This closes the inner column after the values1 content, invoked with n0_2.a,
                    // has been emitted into it. The next element therefore belongs to the outer
                    // node.
                    composer.p(true)
                    // Its size comes from c_2.m with the d of the current height value, so it
                    // follows whatever the positioning listener last stored. It takes
                    // indicatorColor from values2.
                    J2_2.y(d.c_2.p(androidx.compose.foundation.layout.c_2.m(modifier, (height.value as g1.f_2).d),
                        (progress.value as Number).toFloat()), 2, values2 as r0.m_2, composer, 432, 0)
                    composer.p(true)
                }
            }
            else -> {
                val composer = p1 as Y.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // values is the caller's k0.r_2 modifier and is applied to the outer node,
                    // while the button starts from the plain modifier.
                    val boxPolicy: K_2 = D.r_2.d(k0.c_2.d, false)
                    val keyHash = composer.P
                    val localMap: m0_2 = composer.m()
                    val boxModifier = k0.a_2.c(composer, values as k0.r_2)
                    val nodeFactory: J0.j = J0.k.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    Y.b_2.A(composer, boxPolicy, J0.k.f)
                    Y.b_2.A(composer, localMap, J0.k.e)
                    val setKeyHash: J0.i_2 = J0.k.g
                    if (composer.O || composer.L() != keyHash) {
                        J_2.m(keyHash, composer, keyHash, setKeyHash)
                    }
                    Y.b_2.A(composer, boxModifier, J0.k.d)
                    val buttonModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.g(modifier,
                        w7.f_2.e), 1.0f), "PrimaryButtonTag")
                    val buttonState = values1 as x7.z_2
                    // enabled is false for every state other than x7.z_2.Enabled, while the full
                    // state still reaches the B6.v_2 content.
                    val enabled = buttonState == x7.z_2.Enabled
                    val zeroElevation = 0.0f
                    val elevation: r0_2 = Q_2.b(zeroElevation, zeroElevation, zeroElevation, zeroElevation, zeroElevation, composer, 28086, 0)
                    composer.X(-1165442303)
                    val shapes = composer.k(w7.f_2.c) as w7.c_2
                    composer.p(false)
                    val shape: K.f_2 = w7.c_2.c
                    composer.X(-443512897)
                    val colorsLocal: b1_2 = w7.f_2.b
                    val colors = composer.k(colorsLocal) as w7.b_2
                    composer.p(false)
                    // Both color arguments read k from the same w7.f_2.b local, each inside its
                    // own group.
                    val buttonColor = colors.k
                    composer.X(-443512897)
                    val disabledColors = composer.k(colorsLocal) as w7.b_2
                    composer.p(false)
                    val buttonColors: Q.n0_2 = Q_2.a(buttonColor, 0L, disabledColors.k, 0L, composer, 0, 10)
                    val label = values2 as String?
                    val icon = values4 as Int?
                    val content = g0.i_2.d(-1131378722, B6.v_2(buttonState, label, icon, 6), composer)
                    // The content is B6.v_2 case 6 with the state, the optional label from values2
                    // and the optional icon from values4. values3 is the Function0 passed first.
                    Tb.l_2.a(values3 as Function0<Unit>, buttonModifier, enabled, elevation, shape, null, buttonColors, null, content, composer, 805306416, 328)
                    composer.p(true)
                }
            }
        }
        // Every case returns Unit, and all output goes through the composer calls above.
        return Unit
    }
}
