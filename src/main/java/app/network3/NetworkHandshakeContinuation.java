/*
 * Holds the state of a suspended NetworkConnection.handshake call, keeping its NetworkKey across
 * the suspension; invokeSuspend stores the resumed value and calls handshake again.
 */
package app.network3;

import app.coroutine.impl.BaseContinuation;
import io.ktor.utils.io.V_2;

public final class NetworkHandshakeContinuation extends BaseContinuation {
   public NetworkKey key;
   public Object result;
   public int label;
   public final NetworkConnection owner;

   public NetworkHandshakeContinuation(NetworkConnection owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) throws V_2 {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // handshake gets null for both data arguments and this object as its continuation.
      return this.owner.handshake(null, null, this);
   }
}
