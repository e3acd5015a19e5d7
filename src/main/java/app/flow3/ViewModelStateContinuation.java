/*
 * Holds the state of a suspended PaymentViewModel.observeState call, including a Session kept
 * across the suspension; invokeSuspend stores the resumed value and calls observeState again with
 * null and this object.
 */
package app.flow3;

import app.coroutine.impl.BaseContinuation;
import app.session.Session;

public final class ViewModelStateContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public PaymentViewModel owner;
   public final PaymentViewModel owner2;
   public Session session;

   public ViewModelStateContinuation(PaymentViewModel owner2, BaseContinuation completion) {
      super(completion);
      this.owner2 = owner2;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets only the sign bit of label, e.g. 2 becomes -2147483646.
      this.label |= Integer.MIN_VALUE;
      return this.owner2.observeState(null, this);
   }
}
