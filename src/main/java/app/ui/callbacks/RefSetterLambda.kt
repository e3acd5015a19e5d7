/*
 * Stores each target it is invoked with into the shared ref and always returns true, so the ref
 * ends up holding the latest target.
 */
package app.ui.callbacks

import app.ui.focus.FocusTarget
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class RefSetterLambda(
    val ref: Ref.ObjectRef<FocusTarget?>,
) : Lambda<Boolean>(1), Function1<FocusTarget, Boolean> {
    override fun invoke(target: FocusTarget): Boolean {
        ref.element = target
        return true
    }
}
