/*
 * Continuation for CollectorAdapter.emit. It stores the resumed result, then re-enters emit with
 * itself so the state machine can continue from its saved label, L$0 and L$1.
 */
package app.lifecycle2;

import app.coroutine.base.Continuation;
import app.coroutine.impl.ContinuationImpl;
import app.flow.CollectorAdapter;
import app.flow.core.FlowCollector;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object L$0;
    public FlowCollector L$1;
    public final CollectorAdapter this$0;

    public SuspendContinuation(CollectorAdapter collectorAdapter, Continuation continuation) {
        super(continuation);
        this.this$0 = collectorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering emit; for example, label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
