/*
 * Holds the state of a suspended SaveStateHolder.save call; invokeSuspend stores the resumed value
 * and calls save again with null and this object.
 */
package app.flow3;

import app.coroutine.impl.BaseContinuation;

public final class ViewModelSaveContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public final SaveStateHolder owner;

   public ViewModelSaveContinuation(SaveStateHolder owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit only, so label 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.owner.save(null, this);
   }
}
