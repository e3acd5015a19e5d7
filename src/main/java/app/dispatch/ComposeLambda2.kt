/*
 * Runs one of several Compose UI bodies behind a single three-argument function object. kind picks
 * the branch in invoke, and payload and extra are cast to the types that branch needs. Any kind
 * outside 0 to 15 falls to the last branch. Every branch reads p2 as the composer o_2 and p3 as an
 * Int of change bits, and most compare those bits against 0x11 before drawing. Several branches
 * keep values across calls by reading composer.L(), rebuilding when that read yields Y.k.a or a
 * tracked input changed, and storing the result with composer.i0.
 */
package app.dispatch

import B6.D_2
import B6.x_2
import C8.A
import D.C_2
import D.d0_2
import D.k
import D.n0_2
import D.z_2
import H6.t_2
import K8.J0_2
import Q.U2_2
import Q4.E_2
import U0.P_2
import V.z0_2
import V6.y1_2
import W4.v_2
import Y.Y_2
import Y.o_2
import Za.l_2
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.measurement.u1_2
import d2.I_2
import f9.M0_2
import java.util.ArrayList
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import p0.s_2
import r0.F_2
import r0.q_2
import app.flow3.n_2
import app.flow3.w1
import s8.Q_2
import t.J_2
import v.u_2
import x.C0_2

// Composable lambda bodies; [kind] selects which one runs, [payload] and [extra] are its captured values.
class ComposeLambda2(val kind: Int, val payload: Any?, val extra: Any?) : l_2 {
    /**
     * Each branch casts p1, p2 and p3 before use, so an argument of the wrong type throws
     * ClassCastException instead of being ignored; every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                p1 as C_2
                val composer = p2 as o_2
                // Only bits 0x11 of changed decide skipping: changed 16 masks to 16, so B() is
                // consulted, while 17 masks to 17 and 1 masks to 1, so the drawing branch runs
                // without asking B().
                val changed = (p3 as Number).toInt()
                // Skip when the arguments are unchanged and the composer allows skipping.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // spacing from k.g(20f) goes to z_2.a together with k0.c_2.D to build the
                    // measure policy that is written into the node below.
                    val spacing = k.g(20f)
                    val modifier = k0.o_2.b
                    val measurePolicy = z_2.a(spacing, k0.c_2.D, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = k0.a_2.c(composer, modifier)
                    val constructor = J0.k.b
                    composer.b0()
                    // Which of l(constructor) or l0() runs depends only on composer.O; both paths
                    // then get the same three Y.b_2.A writes in the same order.
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    Y.b_2.A(composer, measurePolicy, J0.k.f)
                    Y.b_2.A(composer, localMap, J0.k.e)
                    val setCompositeKeyHash = J0.k.g
                    // The hash setter runs when composer.O is set or when the value read back by
                    // L() differs from P, so an unchanged hash is not written again.
                    if (composer.O || composer.L() != compositeKeyHash) {
                        J_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Y.b_2.A(composer, materialized, J0.k.d)
                    // payload must be a GenericScreenState; this branch reads only its screen
                    // field, never inModal.
                    val screen = (payload as GenericScreenState).screen
                    val header = screen.e
                    composer.X(-1219937388)
                    // The same onEvent is handed to both the header call and the body call.
                    val onEvent = extra as Function1<Any?, Unit>
                    // A null header still passes through the X/p(false) pair around this check, so
                    // the composer sees the same sequence of calls whether or not the header is
                    // drawn; the body section below follows the same pattern.
                    if (header != null) {
                        u1_2.k(header, onEvent, androidx.compose.foundation.layout.a_2.p(modifier, 24f, 0.0f, 2), composer, 384)
                    }
                    composer.p(false)
                    val body = screen.i
                    composer.X(-1219928851)
                    if (body != null) {
                        u1_2.h(body, null, onEvent, composer, 0)
                    }
                    composer.p(false)
                    // p(true) is issued once, after both optional sections, whether or not either
                    // of them drew anything.
                    composer.p(true)
                }
                return Unit
            }

            1 -> {
                p1 as F.e_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.n(k0.o_2.b, 8f)
                    // extra is only tested for null; a non-null extra that isn't a String throws
                    // on the cast, and the flag, true when extra is null, goes to o4.b_2.X.
                    val extraIsNull = extra as String? == null
                    o4.b_2.X(modifier, payload as B6.f_2, extraIsNull, composer, 6)
                }
                return Unit
            }

            2 -> {
                p1 as F.e_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // Branches 2 and 3 call the same o4.b_2.U with the same 8f modifier and differ
                    // only in how the text value is dug out of payload.
                    o4.b_2.U(
                        androidx.compose.foundation.layout.a_2.n(
                            k0.o_2.b,
                            8f
                        ), (payload as D_2).a.a, extra as Function0<Unit>, composer, 6
                    )
                }
                return Unit
            }

            3 -> {
                p1 as F.e_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    o4.b_2.U(
                        androidx.compose.foundation.layout.a_2.n(
                            k0.o_2.b,
                            8f
                        ), ((payload as b7.c_2).b as y1_2).a, extra as Function0<Unit>, composer, 6
                    )
                }
                return Unit
            }

            4 -> {
                p1 as F.e_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.n(k0.o_2.b, 8f)
                    // Same null test as branch 1 but applied to payload, with extra passed as the
                    // callback; o4.b_2.Q takes 6 and the composer as its first two arguments.
                    val payloadIsNull = payload as String? == null
                    o4.b_2.Q(6, composer, modifier, extra as Function0<Unit>, payloadIsNull)
                }
                return Unit
            }

            5 -> {
                p1 as n0_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // payload is the only String argument; every other slot is null, zero or false
                    // except extra, which must be a P_2 and is the sixteenth argument.
                    U2_2.b(
                        payload as String,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        extra as P_2,
                        composer,
                        0,
                        0,
                        65534
                    )
                }
                return Unit
            }

            6 -> {
                p1 as u_2
                val composer = p2 as o_2
                (p3 as Number).toInt()
                u1_2.v(
                    payload as t_2,
                    extra as s_2,
                    composer,
                    48
                )
                return Unit
            }

            7 -> {
                p1 as u_2
                val composer = p2 as o_2
                (p3 as Number).toInt()
                // J0_2.Complete is always the second argument, so this branch never passes any
                // other value in that slot; like branch 6 it draws on every call.
                Tb.d_2.p(
                    payload as w1,
                    J0_2.Complete,
                    null,
                    extra as C0_2,
                    composer,
                    48
                )
                return Unit
            }

            8 -> {
                p1 as n0_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // extra's value is read during this call and cast to M8.t_2, and only its
                    // field c is passed on.
                    com.google.android.gms.internal.measurement.w1.n(
                        payload as n_2,
                        ((extra as Y_2).value as M8.t_2).c,
                        composer,
                        0
                    )
                }
                return Unit
            }

            9 -> {
                val innerTextField = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                // When changed has neither bit 2 nor bit 4 set, dirty adds 4 if composer.i reports
                // the inner field changed, else 2; e.g. changed 0 with i true gives dirty 4.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.i(innerTextField)) 4 else 2) else changed
                // The mask here is 0x13, so bit 2 must be set to skip: dirty 18 (i reported false)
                // masks to 18 and may skip, while dirty 20 (i reported true) masks to 16 and
                // always draws.
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.R()
                } else {
                    val alignment = k0.c_2.u
                    val modifier = k0.o_2.b
                    val measurePolicy = D.r_2.d(alignment, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = k0.a_2.c(composer, modifier)
                    val constructor = J0.k.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    Y.b_2.A(composer, measurePolicy, J0.k.f)
                    Y.b_2.A(composer, localMap, J0.k.e)
                    val setCompositeKeyHash = J0.k.g
                    if (composer.O || composer.L() != compositeKeyHash) {
                        J_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Y.b_2.A(composer, materialized, J0.k.d)
                    composer.X(782493728)
                    // Placeholder text is shown only while the field is empty.
                    if ((payload as String).length == 0) {
                        z0_2.b(extra as String, null, q_2.c, d.c_2.D(14), null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058
                        )
                    }
                    composer.p(false)
                    // innerTextField is called between the placeholder block and the final
                    // p(true), receiving dirty and 0xe; e.g. dirty 20 gives 4.
                    innerTextField.invoke(composer, dirty and 0xe)
                    composer.p(true)
                }
                return Unit
            }

            10 -> {
                val backStackEntry = p1 as d2.n_2
                val composer = p2 as o_2
                (p3 as Number).toInt()
                // The route object is fetched from backStackEntry twice via d2.o_2.H with P4.c_2,
                // once for field a and once for field b.
                val routeArgument = (d2.o_2.H(
                    backStackEntry,
                    P4.c_2::class
                ) as P4.c_2).a
                val routeFlag = (d2.o_2.H(
                    backStackEntry,
                    P4.c_2::class
                ) as P4.c_2).b
                composer.X(-317609772)
                val navController = extra as I_2
                val navControllerChanged = composer.i(navController)
                var rememberedBack = composer.L()
                val empty = Y.k.a
                // The back action depends only on navController. It is rebuilt when composer.i
                // reports navController changed or when nothing has been stored yet (Y.k.a).
                if (navControllerChanged || rememberedBack === empty) {
                    rememberedBack = P4.n_2(navController, 3)
                    composer.i0(rememberedBack)
                }
                val function = rememberedBack as Function0<Unit>
                composer.p(false)
                composer.X(-317606250)
                // or evaluates both checks, so composer.h runs even when composer.i already
                // returned true, and a change in either navController or routeFlag rebuilds the
                // callback.
                val invalid = composer.i(navController) or composer.h(routeFlag)
                var rememberedCallback = composer.L()
                if (invalid || rememberedCallback === empty) {
                    rememberedCallback = P4.q_2(navController, routeFlag)
                    composer.i0(rememberedCallback)
                }
                val callback = rememberedCallback as l_2
                composer.p(false)
                // payload must be an E_2; the two remembered values are passed alongside both
                // route fields.
                S4.e_2.a(
                    null,
                    payload as E_2,
                    routeArgument,
                    routeFlag,
                    function,
                    callback,
                    composer,
                    0
                )
                return Unit
            }

            11 -> {
                p1 as C_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    val options = W4.u_2.a
                    val arrayList = ArrayList<Any>(
                        kotlin.collections.B_2.o(
                            options,
                            10
                        )
                    )
                    // Each option yields one V.b_2.a entry, with text from g0.i_2.d over x_2(8,
                    // option) and its own remembered click handler.
                    for (option in options as Iterable<v_2>) {
                        val text = g0.i_2.d(
                            1339802571,
                            x_2(
                                8,
                                option
                            ), composer
                        )
                        composer.X(595813307)
                        val state = payload as W4.t_2
                        // The click handler is keyed on both state and option through composer.i
                        // and composer.g, so it is rebuilt when either changes; extra is only read
                        // when rebuilding.
                        val invalid = composer.i(state) or composer.g(option)
                        var rememberedClick = composer.L()
                        if (invalid || rememberedClick === Y.k.a) {
                            rememberedClick = B6.f_2(
                                state,
                                option,
                                extra as Y_2,
                                5
                            )
                            composer.i0(rememberedClick)
                        }
                        val function0 = rememberedClick as Function0<Unit>
                        composer.p(false)
                        V.b_2.a(
                            text,
                            function0,
                            androidx.compose.foundation.a_2.b(
                                k0.o_2.b,
                                q_2.f,
                                F_2.a
                            ),
                            false,
                            null,
                            null,
                            composer,
                            390
                        )
                        arrayList.add(Unit)
                    }
                }
                return Unit
            }

            12 -> {
                p1 as u_2
                val composer = p2 as o_2
                (p3 as Number).toInt()
                // payload must be a d0_2 and feeds the modifier through a_2.m.
                val modifier = androidx.compose.foundation.layout.a_2.m(k0.o_2.b, payload as d0_2)
                composer.X(-1232210383)
                var rememberedClick = composer.L()
                // Only the Y.k.a check guards this value, so the A built from extra on the first
                // run is reused on later runs even if extra differs.
                if (rememberedClick === Y.k.a) {
                    rememberedClick = A(
                        extra as Y_2,
                        10
                    )
                    composer.i0(rememberedClick)
                }
                val function02 = rememberedClick as Function0<Unit>
                composer.p(false)
                M0_2.x(
                    48,
                    composer,
                    modifier,
                    function02
                )
                return Unit
            }

            13 -> {
                p1 as d0_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // text is taken from extra.b() on every run. The callback from b7.k(28) is
                    // built once and then reused, since only the Y.k.a check guards it.
                    val text = (extra as X6.A).b()
                    composer.X(-2017268472)
                    var rememberedCallback = composer.L()
                    if (rememberedCallback === Y.k.a) {
                        rememberedCallback = b7.k(28)
                        composer.i0(rememberedCallback)
                    }
                    val function1 = rememberedCallback as Function1<Any?, Unit>
                    composer.p(false)
                    d0.o_2.i(
                        payload as I_2,
                        text,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        function1,
                        composer,
                        0,
                        6,
                        1020
                    )
                }
                return Unit
            }

            14 -> {
                p1 as C_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // Fields b, a and e of the s8.I_2 payload and field C of the Q_2 extra go to
                    // X1_2.i, with a null fifth argument.
                    val addressState = payload as s8.I_2
                    val screenModel = extra as Q_2
                    X1_2.i(
                        addressState.b,
                        screenModel.C,
                        addressState.a,
                        addressState.e,
                        null,
                        composer,
                        0
                    )
                }
                return Unit
            }

            15 -> {
                p1 as F.e_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    composer.X(-1661314111)
                    val onSelect = extra as Function1<Any?, Unit>
                    // composer.g on onSelect decides whether the B6.j wrapper is rebuilt, so
                    // passing a different onSelect produces a new wrapper.
                    val invalid = composer.g(onSelect)
                    var rememberedSelect = composer.L()
                    if (invalid || rememberedSelect === Y.k.a) {
                        rememberedSelect = B6.j(onSelect, 9)
                        composer.i0(rememberedSelect)
                    }
                    val function14 = rememberedSelect as Function1<Any?, Unit>
                    composer.p(false)
                    composer.X(1649734758)
                    // Typography and colors are both read through composer.k, each inside its own
                    // X/p(false) pair.
                    val typography = composer.k(h7.k.f) as h7.c_2
                    composer.p(false)
                    val baseStyle = typography.a
                    composer.X(-2124194779)
                    val colors = composer.k(h7.k.g) as h7.b_2
                    composer.p(false)
                    // style is derived from baseStyle with colors.d and 3 supplied; the other
                    // optional slots stay 0 or null.
                    val style = P_2.a(baseStyle, colors.d, 0L, null, null, 0L, 3, 0L, null, null, 16744446)
                    d2.o_2.a(
                        payload as e7.r_2,
                        function14,
                        style,
                        null,
                        null,
                        0,
                        0,
                        composer,
                        0,
                        120
                    )
                    // D.c_2.b runs after d2.o_2.a, with a modifier built from 32f through c_2.m.
                    D.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(k0.o_2.b, 32f))
                }
                return Unit
            }

            else -> {
                // Reached for any kind outside 0 to 15, negatives included; p1 must still be a
                // String, though only the cast touches it.
                p1 as String
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // The modifier passes 1.0f through both c_2.e and c_2.c.
                    val modifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.e(k0.o_2.b, 1.0f),
                        1.0f
                    )
                    val item = payload as w9.a_2
                    // description comes from B0.c_2.U on item.b, and item.c is passed to d2.o_2.c
                    // along with extra, which must be a w0.b_2.
                    val description = B0.c_2.U(item.b, composer)
                    d2.o_2.c(extra as w0.b_2, description, modifier, null, null, 0.0f, item.c, composer, 384, 56)
                }
                return Unit
            }
        }
    }
}
