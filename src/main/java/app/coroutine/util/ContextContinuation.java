package app.coroutine.util;

import kotlin.coroutines.CoroutineContext;

import v6.A;

public final class ContextContinuation extends Qa.c_2 {
    @Override
    public final Object j(Object obj) {
        A.E0(obj);
        return obj;
    }

    /**
     * Carries an explicit CoroutineContext instead of taking it from continuation.
     */
    public ContextContinuation(Oa.a_2 continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
