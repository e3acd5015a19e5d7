/*
 * Holds the state of a suspended ChannelOps.read call, keeping the channel, reader and writer
 * across the suspension; invokeSuspend records the resumed value and calls read again for the same
 * ChannelOps.
 */
package app.network3;

import app.channel.ChannelReader;
import app.channel.ChannelWriter;
import app.coroutine.impl.BaseContinuation;
import io.ktor.utils.io.I_2;

public final class ChannelReadContinuation extends BaseContinuation {
   public I_2 channel;
   public ChannelReader reader;
   public ChannelWriter writer;
   public Object result;
   public int label;
   public final ChannelOps owner;

   public ChannelReadContinuation(ChannelOps owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // A label of 1 becomes -2147483647; only the sign bit changes.
      this.label |= Integer.MIN_VALUE;
      return ChannelOps.read(this.owner, null, this);
   }
}
