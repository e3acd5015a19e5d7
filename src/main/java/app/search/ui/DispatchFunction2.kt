/*
 * Packs many two-argument callbacks into one class: the constructors store a selector and two
 * captured values, and invoke switches on the selector, casts the captured values and the call
 * arguments to the types each target expects, and forwards them. Most branches pass p1 together
 * with a value built by Y.b_2.F from a small constant. Branch 13 reads p2 instead, and branch 26
 * updates a stored Boolean on its state object and pushes a map to a set of fields. Invoke returns
 * Unit, except for the unchanged-value path in branch 26, which returns null.
 */
package app.search.ui

import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.measurement.J2_2
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.measurement.u1_2
import d6.d0_2
import d6.g0_2
import f9.M0_2
import f9.g2_2
import f9.p1_2
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import l7.f0_2
import app.ui.phone.I0_2

/** Several two-argument lambdas in one class; [kind] selects which body runs. */
class DispatchFunction2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Drops the leading Int and keeps the remaining order, so callers can pass an extra leading
     * value without changing which branch runs.
     */
    constructor(unused: Int, kind: Int, first: Any?, second: Any?) : this(kind, first, second)

    /**
     * Takes the second captured value first and ignores the third argument; first must be a
     * Function1 here.
     */
    constructor(second: Any?, first: Function1<*, *>, unused: Int, kind: Int) : this(kind, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A captured value or argument of the wrong type throws ClassCastException at its cast,
        // and any kind outside 0 to 28 falls through to the last branch.
        when (kind) {
            0 -> o4.b_2.I(first as Function1<*, *>, second as h7.b_2, p1 as Y.o_2, Y.b_2.F(1))
            1 -> k3.a_2.z(first as Function0<*>, second as V6.g, p1 as Y.o_2, Y.b_2.F(1))
            2 -> k3.a_2.A(first as String, second as String, p1 as Y.o_2, Y.b_2.F(1))
            3 -> X1_2.b(first as String, second as k0.o_2, p1 as Y.o_2, Y.b_2.F(1))
            4 -> m3.f_2.B(first as G8.D_2, second as k0.r_2, p1 as Y.o_2, Y.b_2.F(1))
            // Most branches pass Y.b_2.F(1), but this one and a few others pass 49, 55, 57 or 65;
            // each constant stays paired with its own target.
            5 -> u1_2.v(first as H6.t_2, second as p0.s_2, p1 as Y.o_2, Y.b_2.F(49))
            6 -> o4.b_2.R(second as I6.g, first as Function1<*, *>, p1 as Y.o_2, Y.b_2.F(1))
            7 -> B0.c_2.g(first as L7.j, second as k0.r_2, p1 as Y.o_2, Y.b_2.F(1))
            8 -> a.a_2.e(first as String, second as Int?, p1 as Y.o_2, Y.b_2.F(1))
            9 -> k3.a_2.r(second as b7.e_2, first as Function1<*, *>, p1 as Y.o_2, Y.b_2.F(1))
            10 -> m3.f_2.w(first as M8.q_2, second as k0.r_2, p1 as Y.o_2, Y.b_2.F(1))
            11 -> C1_2.n(first as Q4.E_2, second as g0.c_2, p1 as Y.o_2, Y.b_2.F(57))
            // The argument order differs from the other branches: the Y.b_2.F value comes first
            // and the two captured values come last.
            12 -> M0_2.x(Y.b_2.F(49), p1 as Y.o_2, first as k0.r_2, second as Function0<*>)
            13 -> {
                // Only p2 is used here; p1 is ignored, and the built block is handed to the
                // captured first value.
                val block = O4.o_2(second as w.e_2, p2 as q0.b_2, null)
                jb.E_2.w(first as jb.B_2, null, null, block, 3)
            }
            14 -> M0_2.C(first as String, second as Q7.b_2, p1 as Y.o_2, Y.b_2.F(1))
            15 -> qa.r_2.h(first as i0.p_2, second as List<*>, p1 as Y.o_2, Y.b_2.F(1))
            16 -> J2_2.A(first as h0.f_2, second as g0.c_2, p1 as Y.o_2, Y.b_2.F(1))
            17 -> J2_2.h(first as Y6.i_2, second as g0.c_2, p1 as Y.o_2, Y.b_2.F(57))
            18 -> d0.o_2.c(first as g0.c_2, second as g0.c_2, p1 as Y.o_2, Y.b_2.F(55))
            19 -> d2.X_2.c(first as f9.q_2, second as k0.r_2, p1 as Y.o_2, Y.b_2.F(1))
            20 -> d.c_2.l(first as p1_2, second as k0.r_2, p1 as Y.o_2, Y.b_2.F(1))
            21 -> d2.i_2.e(first as g2_2, second as k0.r_2, p1 as Y.o_2, Y.b_2.F(1))
            22 -> d4.b_2.a(second as d0_2, first as Function1<*, *>, p1 as Y.o_2, Y.b_2.F(1))
            23 -> d4.b_2.l(first as g0_2, second as k0.r_2, p1 as Y.o_2, Y.b_2.F(1))
            24 -> h7.k.a(first as h7.i_2, second as g0.c_2, p1 as Y.o_2, Y.b_2.F(49))
            25 -> f0_2.a(first as l7.z_2, second as o9.p_2, p1 as Y.o_2, Y.b_2.F(65))
            26 -> {
                // This branch treats p1 as the field list and p2 as the new nullable Boolean.
                val fields = p1 as List<I0_2>
                var newValue = p2 as Boolean?
                val state = first as n9.b_2
                // Only a real change is pushed: with state.m == true, p2 == true returns null
                // without touching any field, while p2 == false stores false and goes on to push.
                if (newValue != state.m) {
                    state.m = newValue
                } else {
                    // Unchanged value: nothing is pushed to the fields.
                    newValue = null
                }
                // The list is state.g (left out when state.e is true) followed by the given
                // fields, so state.g is updated first.
                val targets = listOfNotNull(if (!state.e) state.g else null) + fields
                if (newValue == null) {
                    return null
                }
                // For true, the captured second map is used, or an empty map when it is null. For
                // false, each key of state.k maps to its own value when it is O_2.M, and otherwise
                // to state.b's string for that key, or "" when state.b has none.
                val values: Any = if (newValue) {
                    second ?: emptyMap<Any?, Any?>()
                } else {
                    state.k.mapValues { entry ->
                        if (entry.key == app.ui.phone.O_2.M) {
                            entry.value as String
                        } else {
                            state.b[entry.key] as String? ?: ""
                        }
                    }
                }
                // Every target receives the same map instance.
                for (target in targets) {
                    target.e(values as Map<*, *>)
                }
            }
            27 -> d.o_2.e(second as String, first as Function1<*, *>, p1 as Y.o_2, Y.b_2.F(1))
            28 -> s8.k.a(first as H9.h_2, second as String, p1 as Y.o_2, Y.b_2.F(1))
            else -> d.f_2.t(second as e7.s_2, first as Function1<*, *>, p1 as Y.o_2, Y.b_2.F(1))
        }
        return Unit
    }

}
