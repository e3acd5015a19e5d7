/*
 * Continuation for P8.g.f. j keeps the resumed value, sets the sign bit of label and then calls f
 * again with seven nulls and itself. COROUTINE_SUSPENDED passes through unchanged, and any other
 * outcome is wrapped in La.t_2.
 */
package app.coroutine;

import La.t_2;

import P8.g;

public final class SuspendCallThree extends Qa.c_2 {
    public Object result;
    public int label;
    public final g outer;

    public SuspendCallThree(g owner, Qa.c_2 continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object validateResponse = this.outer.f(null, null, null, null, null, null, null, this);
        return validateResponse == Pa.a_2.COROUTINE_SUSPENDED ? validateResponse : new t_2(validateResponse);
    }
}
