/*
 * Holds the state of a suspended PaymentViewModel.retry call; invokeSuspend records the resumed
 * value, marks label's sign bit and calls retry again with this object.
 */
package app.flow3;

import app.coroutine.impl.BaseContinuation;

public final class ViewModelRetryContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public final PaymentViewModel owner;

   public ViewModelRetryContinuation(PaymentViewModel owner0, BaseContinuation completion) {
      super(completion);
      this.owner = owner0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // A label of 3 becomes -2147483645; the low bits are unchanged.
      this.label |= Integer.MIN_VALUE;
      return PaymentViewModel.retry(this.owner, this);
   }
}
