/*
 * Holds the state of a suspended ChannelHelper.copyTo call, keeping the channel and NetworkKey
 * across the suspension; invokeSuspend stores the resumed value and calls copyTo again.
 */
package app.network3;

import app.coroutine.Continuation;
import app.coroutine.impl.BaseContinuation;
import app.support.ChannelHelper;
import io.ktor.utils.io.I_2;

public final class ChannelCopyContinuation extends BaseContinuation {
   public I_2 channel;
   public NetworkKey key;
   public Object result;
   public int label;

   public ChannelCopyContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Both data arguments are null here; this object is passed as the continuation.
      return ChannelHelper.copyTo(null, null, this);
   }
}
