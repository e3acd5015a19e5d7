/*
 * Holds the state of a suspended PaymentViewModel.load call; invokeSuspend stores the resumed
 * value in result and calls load again with this object as its continuation.
 */
package app.flow3;

import app.coroutine.impl.BaseContinuation;

public final class ViewModelLoadContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public PaymentViewModel owner;
   public final PaymentViewModel owner2;

   public ViewModelLoadContinuation(PaymentViewModel owner2, BaseContinuation completion) {
      super(completion);
      this.owner2 = owner2;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE sets only the sign bit, so a label of 2 becomes -2147483646 and
      // its low bits stay intact.
      this.label |= Integer.MIN_VALUE;
      return PaymentViewModel.load(this.owner2, this);
   }
}
