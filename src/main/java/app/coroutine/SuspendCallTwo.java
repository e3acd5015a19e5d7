/*
 * Continuation for P8.g.e. On resume it stores the value, sets the top bit of label while keeping
 * its low bits, and calls e again with two nulls and this. Any outcome other than
 * COROUTINE_SUSPENDED is wrapped in La.t_2.
 */
package app.coroutine;

import La.t_2;

import P8.g;

public final class SuspendCallTwo extends Qa.c_2 {
    public Object result;
    public int label;
    public final g outer;

    public SuspendCallTwo(g owner, Oa.a_2 continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.outer.e(null, null, this);
        return outcome == Pa.a_2.COROUTINE_SUSPENDED ? outcome : new t_2(outcome);
    }
}
