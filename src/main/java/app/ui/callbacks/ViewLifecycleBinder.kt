/*
 * Binds a ComposeHostBase's composition to its view-tree lifecycle, either at once when the view
 * is already attached or on its first attach.
 */
package app.ui.callbacks

import androidx.lifecycle.j0_2
import app.lang.UnreachableException
import app.ui.errors.ErrorReporting
import app.ui.platform.IndexedLambda
import kotlin.jvm.internal.Ref

object ViewLifecycleBinder : CompositionDisposalStrategy {
    override fun installFor(view: ComposeHostBase): () -> Unit {
        if (view.isAttachedToWindow) {
            val owner = j0_2.e(view)
            if (owner == null) {
                ErrorReporting.fail("View tree for $view has no ViewTreeLifecycleOwner")
                throw UnreachableException(0)
            }
            return CompositionInstaller.installForLifecycle(view, owner.j())
        }
        // Before attach, the ref holds an IndexedLambda built from the view and listener. The
        // listener later overwrites it with the installed disposer, and DeferredDisposer wraps
        // that ref.
        val disposer = Ref.ObjectRef<IndexedLambda?>()
        val listener = ViewAttachDisposer(view, disposer)
        view.addOnAttachStateChangeListener(listener)
        disposer.element = IndexedLambda(9, view, listener)
        return DeferredDisposer(disposer)
    }
}
