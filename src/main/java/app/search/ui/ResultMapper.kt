/*
 * Turns one input value into a call of onResult, chosen by branch. Most branches cast the input
 * and pass it on, some after wrapping it in a constructor. Every branch except 3 force-unwraps
 * onResult, so a null function throws there. Only branches 3 and 8 return something other than
 * Unit.
 */
package app.search.ui

import androidx.navigation.compose.ComposeNavigator
import kotlin.Unit

class ResultMapper(val onResult: ((Any?) -> Any?)?, val branch: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (branch) {
            0 -> onResult!!.invoke(p0 as String)
            1 -> onResult!!.invoke(p0 as String)
            2 -> onResult!!.invoke(F8.y_2(p0 as String))
            3 -> {
                val scope = p0 as v.m_2
                val target = (scope.c() as d2.n_2).e as ComposeNavigator.Destination
                // No destination in the hierarchy supplies its own transition, so the callback decides.
                val iterator = d2.B_2.b(target).iterator()
                while (iterator.hasNext()) {
                    val destination = iterator.next() as d2.D_2
                    if (destination is ComposeNavigator.Destination) continue
                    if (destination is e2.f_2) continue
                }
                // The safe call makes a null onResult yield null. A result that is not a v.W_2
                // throws ClassCastException.
                return onResult?.invoke(scope) as v.W_2?
            }
            4 -> onResult!!.invoke(d6.t_2(p0 as z8.x_2?))
            5 -> onResult!!.invoke(d6.u_2(p0 as r8.n_2))
            6 -> onResult!!.invoke(d6.j(p0 as H7.g))
            7 -> onResult!!.invoke(d6.s_2(p0 as x8.c_2?))
            8 -> {
                val buffer = p0 as Ab.a_2
                // Passes each byte from buffer to onResult until buffer.v() returns true, then
                // returns true. If v() is already true, onResult is never called.
                while (true) {
                    if (buffer.v()) {
                        return true
                    }
                    onResult!!.invoke(buffer.readByte())
                }
            }
            else -> onResult!!.invoke(p0 as String)
        }
        return Unit
    }
}
