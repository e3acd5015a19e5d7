package app.coroutine.util;

import v6.A;

public final class ResultContinuation extends Qa.h_2 {
    @Override
    public final Object j(Object obj) {
        // E0 runs on the resumed value, which is then returned unchanged.
        A.E0(obj);
        return obj;
    }

    public ResultContinuation(Oa.a_2 continuation) {
        super(continuation);
    }
}
