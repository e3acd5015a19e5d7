/*
 * Continuation for P8.g.b. j saves the resumed value and calls b again with four nulls and itself.
 * COROUTINE_SUSPENDED is returned as is, and any other outcome is wrapped in La.t_2.
 */
package app.coroutine;

import La.t_2;

import P8.g;

public final class SuspendCallOne extends Qa.c_2 {
    public Object result;
    public int label;
    public final g outer;

    public SuspendCallOne(g owner, Qa.c_2 continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.outer.b(null, null, null, null, this);
        return outcome == Pa.a_2.COROUTINE_SUSPENDED ? outcome : new t_2(outcome);
    }
}
