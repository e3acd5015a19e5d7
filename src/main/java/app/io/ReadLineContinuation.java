/*
 * Continuation for P9.c_2.K0. On resume it stores the value, sets the top bit of label and returns
 * whatever K0 gives when called again with two nulls and this continuation.
 */
package app.io;

import Y9.O_2;

import io.ktor.utils.io.V_2;

public final class ReadLineContinuation extends Qa.c_2 {
    public fa.c_2 buffer;
    public String name;
    public Object result;
    public int label;
    public final P9.c_2 outer;

    public ReadLineContinuation(P9.c_2 owner, Qa.c_2 continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override
    public final Object j(Object obj) throws O_2, V_2 {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.K0(null, null, this);
    }
}
