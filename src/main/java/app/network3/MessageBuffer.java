/*
 * Holds a chunk list, a pending list and a text string.
 */
package app.network3;

import java.util.ArrayList;

public final class MessageBuffer {
   public final ArrayList chunks = new ArrayList();
   public ArrayList pending;
   public String text;

   public MessageBuffer() {
      super();
      // pending starts as the shared EmptyList.INSTANCE, and text starts null.
      this.pending = EmptyList.INSTANCE;
   }
}
