/*
 * Calls focusInDirection on the given target with the direction held in context and returns its
 * result. Both mode values lead to this same call.
 */
package app.ui.callbacks

import app.ui.focus.FocusMove
import app.ui.focus.FocusTarget
import kotlin.jvm.internal.Lambda

class ValueMapLambda(
    val context: FocusMove,
    val mode: Int,
) : Lambda<Any?>(1), Function1<FocusTarget, Any?> {
    override fun invoke(event: FocusTarget): Any? = when (mode) {
        0 -> event.focusInDirection(context.value)
        else -> event.focusInDirection(context.value)
    }
}
