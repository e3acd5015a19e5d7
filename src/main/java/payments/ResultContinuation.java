/*
 * Holds the suspended state of PaymentProcessor.awaitResult. j stores the resume value, sets the
 * resumed flag in label and re-enters awaitResult with this object as its only argument.
 */
package payments;

public final class ResultContinuation extends Qa.c_2 {
    public Object result;
    public int label;
    public final PaymentProcessor owner;

    public ResultContinuation(PaymentProcessor paymentProcessor, Qa.c_2 completion) {
        super(completion);
        this.owner = paymentProcessor;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitResult(this);
    }
}
