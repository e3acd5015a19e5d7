/*
 * A Kotlin continuation tied to a parent continuation and an explicit coroutine context.
 * invokeSuspend rethrows the exception held by a failed Result and otherwise returns the resumed
 * value unchanged.
 */
package app.coroutine.util;

import kotlin.coroutines.CoroutineContext;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public ContextContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
