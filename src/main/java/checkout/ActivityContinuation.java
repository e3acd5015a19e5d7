/*
 * Holds the suspended state of PayPalHandler.startCheckout, so that the activity, callbacks, order
 * and payer ids and token survive a suspension in its fields. invokeSuspend stores the value it is
 * resumed with and calls startCheckout again, passing this object as the continuation.
 */
package checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActivityContinuation extends ContinuationImpl {
    public ComponentActivity activity;
    public Function1 callback;
    public Object result;
    public int label;
    public PayPalHandler handler;
    public String orderId;
    public String payerId;
    /**
     * Set once in the constructor; this is the handler whose startCheckout is re-entered on every
     * resume.
     */
    public final PayPalHandler owner;
    public Function0 onCancel;
    public String token;

    public ActivityContinuation(PayPalHandler payPalHandler, Continuation<Object> completion) {
        super(completion);
        this.owner = payPalHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Every argument except the continuation is null or false, so on re-entry startCheckout
        // must take its inputs from this object's fields, such as label, result and orderId.
        return this.owner.startCheckout(null, null, null, null, false, null, null, null, this);
    }
}
