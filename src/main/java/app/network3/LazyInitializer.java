/*
 * Supplies one object on demand for a NetworkConnection, and kind picks which factory runs.
 */
package app.network3;

import kotlin.jvm.functions.Function0;

public final class LazyInitializer implements Function0 {
   public final int kind;
   public final NetworkConnection owner;

   public LazyInitializer(NetworkConnection owner, int kind) {
      super();
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      Object created;
      // Only kind 0 builds a writer; any other value, e.g. 1 or -1, falls to default and builds a
      // reader.
      switch (this.kind) {
         case 0:
            created = NetworkConnection.createWriter(this.owner);
            break;
         default:
            created = NetworkConnection.createReader(this.owner);
      }

      return created;
   }
}
