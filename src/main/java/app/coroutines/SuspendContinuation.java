/*
 * Resumes a suspended SizeResolver.resolve call: invokeSuspend stores the value it was resumed
 * with in result, marks label, and calls body.resolve again with this object as the continuation.
 * Whatever resolve returns goes straight back to the caller of invokeSuspend.
 */
package app.coroutines;

import app.continuation.BaseContinuation;

import app.sizing.SizeResolver;

public final class SuspendContinuation extends BaseContinuation {
   public SizeResolver firstStep;
   public SizeResolver secondStep;
   public Object result;
   public int label;
   public final SizeResolver body;

   public SuspendContinuation(SizeResolver resolver, BaseContinuation completion) {
      super(completion);
      this.body = resolver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // set the sign bit to mark this call as a resumption
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.body.resolve(null, this);
      return outcome;
   }
}
