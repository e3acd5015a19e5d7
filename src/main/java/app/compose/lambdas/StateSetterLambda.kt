/*
 * Reacts to a single event according to caseIndex, usually by writing into the shared state.
 * p0.w_2 events store their b(), H0.u_2 events set true, g1.l_2 sizes store a density-scaled
 * height, and strings, booleans and L_2 values are stored as received. Cases 4, 16, 17, 21 and the
 * else branch return a Boolean instead, and the rest return Unit.
 */
package app.compose.lambdas

import K8.f1_2

import Q.x1_2

import U0.L_2

import Y.Y_2

import android.content.res.Resources

import kotlin.jvm.functions.Function1

class StateSetterLambda(val state: Y_2, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(event: Any?): Any? {
        when (caseIndex) {
            0 -> {
            // Cases 0, 1, 2, 5 and 6 perform the same write. ContentLambda uses cases 1 and 2 for
            // its email and phone fields.
            state.value = (event as p0.w_2).b()
            }
            1 -> {
            state.value = (event as p0.w_2).b()
            }
            2 -> {
            state.value = (event as p0.w_2).b()
            }
            3 -> {
            event as H0.u_2
            state.value = true
            }
            4 -> {
            // This returns false only when the event is x1_2.Hidden and the state's c is
            // G8.q_2.Active. Any other combination returns true.
            return (event as x1_2) != x1_2.Hidden || (state.value as G8.r_2).c != G8.q_2.Active
            }
            5 -> {
            state.value = (event as p0.w_2).b()
            }
            6 -> {
            state.value = (event as p0.w_2).b()
            }
            7 -> {
            event as H0.u_2
            state.value = true
            }
            8 -> {
            event as H0.u_2
            state.value = true
            }
            9 -> {
            // The height sits in the low 32 bits of the packed size; convert it from pixels
            state.value = g1.f_2(((event as g1.l_2).a and 0xffffffffL).toInt() / Resources.getSystem().displayMetrics.density)
            }
            10 -> {
            val receiver = event as R0.x_2
            // R0.u_2.g runs on every call. The f call follows only when the state is null or its c
            // is false.
            R0.u_2.g(receiver, 0)
            val value = state.value as f1_2?
            if (value == null || !(value.c)) {
                (receiver as R0.j).f(R0.s_2.j, Unit)
            }
            }
            11 -> {
            // Only an exact 0.0f sets true. Any other value, such as 0.001f, leaves the state
            // unchanged.
            if ((event as Float) == 0.0f) {
                state.value = true
            }
            }
            12 -> {
            state.value = event as String
            }
            13 -> {
            state.value = event as String
            }
            14 -> {
            state.value = event as Boolean
            }
            15 -> {
            state.value = event as String
            }
            16 -> {
            event as x1_2
            // Cases 16, 17, 21 and the else branch use the event only for its type check and
            // return the negation of a flag read from state.
            return !(state.value as d8.p_2).d
            }
            17 -> {
            event as x1_2
            return !(state.value as e8.v_2).e()
            }
            18 -> {
            state.value = event as L_2
            }
            19 -> {
            state.value = event as L_2
            }
            20 -> {
            // This works like case 9. With 300 in the low 32 bits and a system density of 2.0, it
            // stores 150. The density comes from Resources.getSystem().
            state.value = g1.f_2(((event as g1.l_2).a and 0xffffffffL).toInt() / Resources.getSystem().displayMetrics.density)
            }
            21 -> {
            event as x1_2
            return !(state.value as Boolean)
            }
            else -> {
            event as x1_2
            return !(state.value as Boolean)}
        }
        return Unit
    }
}
