/*
 * Holds the state of a suspended ChannelOps.write call, keeping a ByteBuffer, channel and Encoder
 * across the suspension. invokeSuspend stores the resumed value in input, not result, and calls
 * write again for the same ChannelOps.
 */
package app.network3;

import app.codec.Encoder;
import app.coroutine.impl.BaseContinuation;
import io.ktor.utils.io.p_2;

import java.nio.ByteBuffer;

public final class ChannelWriteContinuation extends BaseContinuation {
   public ByteBuffer buffer;
   public p_2 channel;
   public Encoder encoder;
   public Object input;
   public Object result;
   public int label;
   public ChannelOps owner2;
   public final ChannelOps owner;

   public ChannelWriteContinuation(ChannelOps owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      // The resumed value goes into input; the result field is left untouched by this method.
      this.input = input;
      this.label |= Integer.MIN_VALUE;
      return ChannelOps.write(this.owner, null, this);
   }
}
