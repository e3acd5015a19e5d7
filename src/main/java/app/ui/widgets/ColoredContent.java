/*
 * Recomposition entry that calls ContentColors.render again with the label, the two colors, the
 * shape, the enabled flag and the content captured at construction. The flags render receives are
 * computed by updateChangedFlags from the constant 1769473, not from the changedArg the caller
 * supplies.
 */
package app.ui.widgets;

import app.payment.ui.PaymentShape;

import app.runtime.Composer;
import app.runtime.ComposerKt;

import app.lambdas.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredContent implements Function2 {
   public final ContentColors colors;
   public final FocusState label;
   public final long color;
   public final long color2;
   public final PaymentShape shape;
   public final boolean enabled;
   public final ComposableLambda content;

   public ColoredContent(ContentColors colors, FocusState label, long color, long color2, PaymentShape shape, boolean enabled, ComposableLambda content, int flags) {
      this.colors = colors;
      this.label = label;
      this.color = color;
      this.color2 = color2;
      this.shape = shape;
      this.enabled = enabled;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The input to updateChangedFlags is the same constant on every call, whatever changed
      // between compositions.
      int updatedFlags = ComposerKt.updateChangedFlags(1769473);
      FocusState label = this.label;
      long color = this.color;
      long color2 = this.color2;
      PaymentShape shape = this.shape;
      boolean enabled = this.enabled;
      ComposableLambda content = this.content;
      // The fields are copied to locals first; render is called on the captured colors object, so
      // a null colors throws NullPointerException here.
      this.colors.render(label, color, color2, shape, enabled, content, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
