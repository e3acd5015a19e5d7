/*
 * Holds the state of a suspended NetworkConnection.flush call; invokeSuspend stores the resumed
 * value and calls flush again on the same connection.
 */
package app.network3;

import app.coroutine.impl.BaseContinuation;
import io.ktor.utils.io.V_2;

public final class NetworkFlushContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public final NetworkConnection owner;

   public NetworkFlushContinuation(NetworkConnection owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) throws V_2 {
      this.result = result;
      // Only the sign bit is set, so label 2 becomes -2147483646.
      this.label |= Integer.MIN_VALUE;
      return this.owner.flush(this);
   }
}
