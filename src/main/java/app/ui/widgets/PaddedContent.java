/*
 * Renders a value slot with a text style that follows a progress value. The style is interpolated
 * between two styles of the current LocalColors, optionally overridden, and passed with the text
 * color and content to J2_2.d.
 */
package app.ui.widgets;

import app.text.TextStyleBuilder;

import app.compose.ButtonColors;
import app.compose.LocalColors;

import app.helpers.ComposeHelpers;

import app.runtime.Composer;
import app.runtime.ProvidableLocal;

import app.lambdas.ComposableLambda;

import com.google.android.gms.internal.measurement.J2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedContent implements Function2 {
   public final float width;
   public final long textColor;
   public final ComposableLambda content;
   public final boolean applyPadding;
   public final long padding;

   public PaddedContent(float width, long textColor, ComposableLambda content, boolean applyPadding, long padding) {
      this.width = width;
      this.textColor = textColor;
      this.content = content;
      this.applyPadding = applyPadding;
      this.padding = padding;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Skips only when the low two bits of changedArg equal 2 and the composer reports skipping.
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
         composer.skipCurrentGroup();
      } else {
         ProvidableLocal colorsLocal = LocalColors.current;
         // width is the fraction handed to interpolateTextStyle for the blend between primaryStyle
         // and secondaryStyle of the consumed LocalColors value.
         TextStyleBuilder interpolated = ComposeHelpers.interpolateTextStyle(((ButtonColors)composer.consume(colorsLocal)).primaryStyle, ((ButtonColors)composer.consume(colorsLocal)).secondaryStyle, this.width);
         // When applyPadding is true, the interpolated style is copied with padding in its first
         // long slot; otherwise it is used as it is.
         TextStyleBuilder style = this.applyPadding ? TextStyleBuilder.copy(interpolated, this.padding, 0L, null, null, 0L, 0, 0L, null, null, 16777214) : interpolated;
         J2_2.d(this.textColor, style, this.content, composer, 384, 0);
      }

      return Unit.INSTANCE;
   }
}
