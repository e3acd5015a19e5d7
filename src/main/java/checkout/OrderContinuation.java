/*
 * Holds the suspended state of PayPalHandler.processOrder, keeping the callback, data and order id
 * across a suspension. Resuming stores the incoming value and re-enters processOrder with this
 * object.
 */
package checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class OrderContinuation extends ContinuationImpl {
    public Function1 callback;
    public Object data;
    public String orderId;
    public Object result;
    public int label;
    public final PayPalHandler owner;

    public OrderContinuation(PayPalHandler payPalHandler, Continuation<Object> completion) {
        super(completion);
        this.owner = payPalHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The three null arguments leave this object's fields as processOrder's only source of
        // state on re-entry.
        return this.owner.processOrder(null, null, null, this);
    }
}
