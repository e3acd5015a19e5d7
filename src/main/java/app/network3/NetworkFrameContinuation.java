/*
 * Holds the state of a suspended NetworkConnection.frame call; invokeSuspend stores the resumed
 * value and calls frame again with this object.
 */
package app.network3;

import app.coroutine.impl.BaseContinuation;

import java.io.IOException;

public final class NetworkFrameContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public NetworkConnection owner;
   public final NetworkConnection owner2;

   public NetworkFrameContinuation(NetworkConnection owner2, BaseContinuation completion) {
      super(completion);
      this.owner2 = owner2;
   }

   @Override
   public final Object invokeSuspend(Object result) throws IOException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner2.frame(this);
   }
}
