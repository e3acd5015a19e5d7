/*
 * On the first attach, looks up the view's lifecycle owner, installs the composition for that
 * lifecycle and puts the returned disposer into the shared ref. It then removes itself, so later
 * attaches do nothing. Detach is ignored.
 */
package app.ui.callbacks

import android.view.View
import androidx.lifecycle.j0_2
import app.lang.UnreachableException
import app.ui.errors.ErrorReporting
import app.ui.platform.IndexedLambda
import kotlin.jvm.internal.Ref

class ViewAttachDisposer(
    val view: ComposeHostBase,
    val disposer: Ref.ObjectRef<IndexedLambda?>,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        val lifecycleOwner = j0_2.e(view)
        if (lifecycleOwner == null) {
            ErrorReporting.fail("View tree for $view has no ViewTreeLifecycleOwner")
            throw UnreachableException(0)
        }
        disposer.element = CompositionInstaller.installForLifecycle(view, lifecycleOwner.j())
        view.removeOnAttachStateChangeListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
