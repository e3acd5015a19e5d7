/*
 * Continuation for P8.g.i. On resume, j records the value, sets the top bit of label and calls i
 * again, passing null for every argument but itself. It returns COROUTINE_SUSPENDED as is and
 * wraps any other result in La.t_2.
 */
package app.coroutine;

import La.t_2;

import P8.g;

public final class SuspendCallFive extends Qa.c_2 {
    public Object result;
    public int label;
    public final g outer;

    public SuspendCallFive(g owner, Qa.c_2 continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchFileIfNew = this.outer.i(null, null, null, null, null, this);
        return fetchFileIfNew == Pa.a_2.COROUTINE_SUSPENDED ? fetchFileIfNew : new t_2(fetchFileIfNew);
    }
}
