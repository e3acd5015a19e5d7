/*
 * Holds the suspended state of PaymentProcessor.process, keeping the processor, payment data and
 * handler holder between suspensions.
 */
package payments;

public final class StateContinuation extends Qa.c_2 {
    public PaymentProcessor handler;
    public Object result;
    public int label;
    public PaymentData method;
    public PaymentHandlerHolder flow;
    public final PaymentProcessor owner;

    public StateContinuation(PaymentProcessor paymentProcessor, Qa.c_2 completion) {
        super(completion);
        this.owner = paymentProcessor;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // All three regular arguments are null, so process must resume from these fields.
        return this.owner.process(null, null, null, this);
    }
}
