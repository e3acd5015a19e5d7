package app.order.ui

import android.content.ClipData
import checks.ResultChecks
import coroutine.Continuation
import intrinsics.SuspendMarker
import kotlin.jvm.internal.Ref
import platform.AndroidClipboardAccess
import platform.ClipboardAccess
import suspension.SuspendBlock
import tasks.ActionItem

/**
 * Resumable copy step. label 0 means not started and 1 means the clipboard was written. Any other
 * label means resume was called before invoke.
 */
class CopyOrderIdAction(
    val clipboard: ClipboardAccess?,
    val clip: Ref.ObjectRef<ClipData>,
    continuation: Continuation?
) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    /**
     * A new instance keeps the same clipboard and clip but starts again at label 0.
     */
    override fun create(continuation: Continuation?, value: Any?): Continuation {
        return CopyOrderIdAction(clipboard, clip, continuation)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ActionItem?
        return (create(p2 as Continuation?, scope) as CopyOrderIdAction).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A failed result is rethrown rather than treated as done.
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val data: ClipData = clip.element
            // label is set before the write, so a later resume takes the state-1 branch and does
            // not copy twice.
            label = 1
            (clipboard as AndroidClipboardAccess).holder.clipboardManager.setPrimaryClip(data)
            if ((Unit as Any) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
