/*
 * Pairs a reader value with a DataBuffer writer; both fields start null.
 */
package app.network3;

import app.io.DataBuffer;

public final class ReadWritePair {
   public FloatSerializationKt reader;
   public DataBuffer writer;
}
