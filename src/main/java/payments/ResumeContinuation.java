/*
 * Holds the suspended state of PaymentHandlerHolder.confirm, keeping the handler, payment options
 * and payload between suspensions.
 */
package payments;

public final class ResumeContinuation extends Qa.c_2 {
    public PaymentHandlerHolder handler;
    public Object result;
    public int label;
    public PaymentOptions method;
    public final PaymentHandlerHolder owner;
    public PaymentData payload;

    public ResumeContinuation(PaymentHandlerHolder paymentHandlerHolder, Qa.c_2 completion) {
        super(completion);
        this.owner = paymentHandlerHolder;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Data and options are passed as null, so on re-entry confirm must rely on this object's
        // stored fields.
        return this.owner.confirm(null, null, this);
    }
}
