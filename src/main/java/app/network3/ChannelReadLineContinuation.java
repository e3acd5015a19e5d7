/*
 * Holds the state of a suspended BackStackEntryHelper.readLine call, keeping its ByteStream across
 * the suspension; invokeSuspend stores the resumed value and calls readLine again.
 */
package app.network3;

import app.coroutine.Continuation;
import app.coroutine.impl.BaseContinuation;
import app.stream.ByteStream;
import app.support.BackStackEntryHelper;

import java.io.EOFException;

public final class ChannelReadLineContinuation extends BaseContinuation {
   public ByteStream stream;
   public Object result;
   public int label;

   public ChannelReadLineContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) throws EOFException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return BackStackEntryHelper.readLine(null, this);
   }
}
