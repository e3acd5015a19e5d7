/*
 * Serves as the continuation that a ContinuationChain hands to interceptors: it forwards
 * resumption to its owner and shows the owner's continuation stack to debuggers as a chain of
 * stack frames.
 */
package app.pipeline

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class PipelineContinuation(private val owner: ContinuationChain) : Continuation<Unit>, CoroutineStackFrame {

    /**
     * Int.MIN_VALUE means no stack walk is in progress.
     */
    private var index: Int = Int.MIN_VALUE

    /**
     * Reports the context of the highest stack slot, from lastSuspensionIndex down, that is
     * neither null nor this object, and throws if no slot qualifies.
     */
    override val context: CoroutineContext
        get() {
            val stack = owner.continuationStack
            var current = owner.lastSuspensionIndex
            val top = stack[current]
            if (top !== this && top != null) {
                return top.context
            }
            current--
            while (current >= 0) {
                val next = owner.continuationStack[current]
                current--
                if (next !== this && next != null) {
                    return next.context
                }
            }
            throw IllegalStateException("Not started")
        }

    /**
     * A failure is passed to the owner's root continuation, and a success resumes the owner's loop
     * with false.
     */
    override fun resumeWith(result: Result<Unit>) {
        if (result.isFailure) {
            val exception = result.exceptionOrNull()!!
            owner.resumeRootWith(Result.failure(exception))
            return
        }
        owner.loop(false)
    }

    // Walks down the owner's continuation stack, one frame per call.
    override val callerFrame: CoroutineStackFrame?
        get() {
            var frame: Continuation<*>? = StackWalkFailureFrame
            // Each read returns the frame one slot lower. A null slot or a failing read yields the
            // fallback frame without moving. Going below zero returns null and resets the walk, so
            // the next read starts at the top again.
            if (index == Int.MIN_VALUE) {
                index = owner.lastSuspensionIndex
            }
            val current = index
            if (current < 0) {
                index = Int.MIN_VALUE
                frame = null
            } else {
                try {
                    val next = owner.continuationStack[current]
                    if (next != null) {
                        index = current - 1
                        frame = next
                    }
                } catch (e: Throwable) {
                    // keep the fallback frame
                }
            }
            return frame as? CoroutineStackFrame
        }

    override fun getStackTraceElement(): StackTraceElement? = null
}
