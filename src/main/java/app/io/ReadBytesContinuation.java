/*
 * Continuation for the static y_2.L0. j saves the resumed value, sets the top bit of label and
 * calls L0 with the owner, two nulls and itself, returning its result without wrapping.
 */
package app.io;

import J9.y_2;

import Y9.O_2;

import io.ktor.utils.io.V_2;

public final class ReadBytesContinuation extends Qa.c_2 {
    public y_2 channel;
    public Object result;
    public int label;
    public final y_2 outer;

    public ReadBytesContinuation(y_2 owner, Qa.c_2 continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override
    public final Object j(Object obj) throws O_2, V_2 {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return y_2.L0(this.outer, null, null, this);
    }
}
