package app.coroutine.util;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class ResultContinuation extends RestrictedContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure runs on the resumed value, which is then returned unchanged.
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
