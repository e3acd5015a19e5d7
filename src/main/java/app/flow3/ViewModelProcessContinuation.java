/*
 * Holds the state of a suspended PaymentViewModel.process call; invokeSuspend stores the resumed
 * value and calls process again with null as its first argument and this object.
 */
package app.flow3;

import app.coroutine.impl.BaseContinuation;

public final class ViewModelProcessContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public PaymentViewModel owner;
   public final PaymentViewModel owner2;

   public ViewModelProcessContinuation(PaymentViewModel owner2, BaseContinuation completion) {
      super(completion);
      this.owner2 = owner2;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is set, so a label of 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.owner2.process(null, this);
   }
}
