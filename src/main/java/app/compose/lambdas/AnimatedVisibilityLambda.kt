/*
 * Turns invoke.errorMessage into text through J, using the Context read from the composer, and
 * passes it to A3.w_2.h with a modifier tagged "signUpErrorTag". A null message becomes an empty
 * string.
 */
package app.compose.lambdas

import android.content.Context

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import kotlin.Unit

class AnimatedVisibilityLambda(val invoke: SignUpState, val caseIndex: Int) : Za.l_2 {
    override fun invoke(
        scope: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        scope as v.u_2
        val composition = composer as Y.o_2
        // Both cases draw the same text. Case 0 adds the tag before c_2.e, and any other index
        // applies c_2.e first.
        when (caseIndex) {
            0 -> { A3.w_2.h(invoke.errorMessage?.J(composition.k(AndroidCompositionLocals_androidKt.b) as Context).orEmpty(), androidx.compose.foundation.layout.c_2.e(androidx.compose.ui.platform.a_2.a(k0.o_2.b, "signUpErrorTag"), 1.0f), null, composition, 48, 4)} else -> {
            A3.w_2.h(invoke.errorMessage?.J(composition.k(AndroidCompositionLocals_androidKt.b) as Context).orEmpty(), androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.e(k0.o_2.b, 1.0f), "signUpErrorTag"), null, composition, 48, 4) }
        }
        return Unit
    }
}
