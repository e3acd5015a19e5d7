/*
 * Holds the state of a suspended BackStackEntryHelper.skip call, keeping the channel and a byte
 * count across the suspension; invokeSuspend stores the resumed value and calls skip again.
 */
package app.network3;

import app.coroutine.Continuation;
import app.coroutine.impl.BaseContinuation;
import app.support.BackStackEntryHelper;
import io.ktor.utils.io.p_2;

import java.io.EOFException;

public final class ChannelSkipContinuation extends BaseContinuation {
   public p_2 channel;
   public int count;
   public Object result;
   public int label;

   public ChannelSkipContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) throws EOFException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // skip gets null for its data argument and this object as its continuation.
      return BackStackEntryHelper.skip(null, this);
   }
}
