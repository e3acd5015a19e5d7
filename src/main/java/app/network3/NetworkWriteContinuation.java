/*
 * Holds the state of a suspended NetworkConnection.write call, keeping a DataBuffer across the
 * suspension; invokeSuspend stores the resumed value and calls write again.
 */
package app.network3;

import app.coroutine.impl.BaseContinuation;
import app.io.DataBuffer;

public final class NetworkWriteContinuation extends BaseContinuation {
   public DataBuffer buffer;
   public Object result;
   public int label;
   public final NetworkConnection owner;

   public NetworkWriteContinuation(NetworkConnection owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit changes, e.g. 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.owner.write(this);
   }
}
