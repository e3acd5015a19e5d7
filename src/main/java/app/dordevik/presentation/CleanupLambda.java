/*
 * A coroutine body that calls b() on the captured sheet and completes with Unit. invoke first
 * builds a fresh copy bound to the given continuation and then runs it.
 */
package app.dordevik.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CleanupLambda extends Qa.j implements Function2 {
    public final p0.s_2 sheet;

    public CleanupLambda(p0.s_2 sheet, Oa.a_2 continuation) {
        super(2, continuation);
        this.sheet = sheet;
    }

    @Override
    public final Oa.a_2 e(Oa.a_2 continuation, Object value) {
        return new CleanupLambda(this.sheet, continuation);
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        jb.B_2 scope = (jb.B_2) scopeObject;
        // e returns a new instance, so each run keeps its own continuation apart from the
        // receiver's.
        final CleanupLambda lambda = (CleanupLambda) e((Oa.a_2) continuationObject, scope);
        return lambda.j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object result) {
        Pa.a_2 suspended = Pa.a_2.COROUTINE_SUSPENDED;
        // The body returns Unit without suspending, whatever result holds.
        v6.A.E0(result);
        this.sheet.b();
        return Unit.INSTANCE;
    }
}
