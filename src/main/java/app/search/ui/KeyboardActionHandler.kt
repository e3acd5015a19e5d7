/*
 * Ignores its argument and, according to branch, makes one of four calls on the captured dismiss
 * object. It can cast dismiss to p0.l_2 and call b(true) or g(1), pass it to d2.u_2.A with 1, or
 * pass it to p0.j.a.
 */
package app.search.ui

import kotlin.Unit

class KeyboardActionHandler(val dismiss: p0.j, val branch: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (branch) {
            9 -> {
                (dismiss as p0.l_2).b(true)
            }
            8 -> {
                d2.u_2.A(dismiss, 1)
            }
            7 -> {
                (dismiss as p0.l_2).b(true)
            }
            6 -> {
                d2.u_2.A(dismiss, 1)
            }

            5 -> {
                (dismiss as p0.l_2).b(true)
            }
            4 -> {
                p0.j.a(dismiss)
            }
            3 -> {
                p0.j.a(dismiss)
            }
            2 -> {
                p0.j.a(dismiss)
            }
            1 -> {
                (dismiss as p0.l_2).g(1)
            }
            0 -> {
                p0.j.a(dismiss)
            }
            else -> {
                (dismiss as p0.l_2).b(true)
            }
        }
    }
}
