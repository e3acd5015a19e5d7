/*
 * Continuation for P8.g.g. On resume, j stores the value, ORs Integer.MIN_VALUE into label and
 * calls g again with two nulls and itself. Any outcome other than COROUTINE_SUSPENDED is wrapped
 * in La.t_2.
 */
package app.coroutine;

import La.t_2;

import P8.g;

public final class SuspendCallFour extends Qa.c_2 {
    public Object result;
    public int label;
    public final g outer;

    public SuspendCallFour(g owner, Oa.a_2 continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.outer.g(null, null, this);
        return outcome == Pa.a_2.COROUTINE_SUSPENDED ? outcome : new t_2(outcome);
    }
}
