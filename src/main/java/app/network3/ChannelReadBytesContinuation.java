/*
 * Holds the state of a suspended BackStackEntryHelper.readBytes call, keeping its buffer, input
 * and ChannelSession across the suspension. invokeSuspend stores the resumed value and calls
 * readBytes again.
 */
package app.network3;

import app.coroutine.Continuation;
import app.coroutine.impl.BaseContinuation;
import app.support.BackStackEntryHelper;
import io.ktor.utils.io.V_2;

import java.io.EOFException;

public final class ChannelReadBytesContinuation extends BaseContinuation {
   public Object buffer;
   public Object input;
   public Object result;
   public int label;
   public ChannelSession owner;

   public ChannelReadBytesContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) throws V_2, EOFException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return BackStackEntryHelper.readBytes(null, this);
   }
}
