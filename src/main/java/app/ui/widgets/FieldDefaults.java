/*
 * Shared field constants, set once when the class loads: a packed color from argb(0, 0, 0, 0), the
 * padding amounts 16 and 12, and a modifier built from the default modifier with 48 and 48.
 */
package app.ui.widgets;

import app.modifier.ComposeModifier;
import app.modifier.ComposeSizeModifiers;

import app.units.PackedColor;

public abstract class FieldDefaults {
   public static final long zeroBounds;
   public static final float horizontalPadding;
   public static final float verticalPadding;
   public static final ComposeModifier contentPadding;

   static {
      long bounds = PackedColor.argb(0, 0, 0, 0);
      zeroBounds = bounds;
      horizontalPadding = 16.0F;
      verticalPadding = 12.0F;
      ComposeSizeModifiers modifier = ComposeSizeModifiers.Default;
      contentPadding = androidx.compose.foundation.layout.c_2.a(modifier, 48.0F, 48.0F);
   }
}
