/*
 * Holds the saved locals of a suspended ResultProcessor.process call. When resumed, it records the
 * incoming result and calls process again with itself as the continuation.
 */
package app.dordevik.presentation;

import V6.m1_2;

import app.ui.phone.e0_2;

public final class ContinuationState extends Qa.c_2 {
    public final ResultProcessor targetFun;

    public Object input;

    public int label;

    public ResultProcessor owner;

    public m1_2 result;

    public Object argument;

    public e0_2 session;

    public Object state;

    public ContinuationState(ResultProcessor targetFun, Qa.c_2 completion) {
        super(completion);
        this.targetFun = targetFun;
    }

    @Override
    public final Object j(Object result) {
        // input carries the resumed value into the next process call.
        this.input = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // Passing this lets process read back label and the saved fields on re-entry.
        return this.targetFun.process(null, this);
    }
}
