/*
 * Re-runs a text-field composable by handing every captured setting to J2_2.b together with the
 * current composer. An instance is built once with the label, content lambda, text style, icon and
 * placeholder slots, three boolean switches, interaction source, padding, border, insets and an
 * int. invoke passes them on in a fixed order, and the change flags come from the stored int
 * rather than from changedArg.
 */
package app.ui.widgets;

import app.layout.PaddingValues;

import app.text.input.TextStyle;

import app.compose.Insets;

import app.flow.InteractionSource;

import app.shape.DpValue;

import app.runtime.Composer;
import app.runtime.ComposerKt;

import app.lambdas.ComposableLambda;

import com.google.android.gms.internal.measurement.J2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
   public final String label;
   public final Function2 content;
   public final TextStyle textStyle;
   public final ComposableLambda leadingIcon;
   public final ComposableLambda trailingIcon;
   public final ComposableLambda placeholder;
   public final boolean enabled;
   public final boolean readOnly;
   public final boolean singleLine;
   public final InteractionSource interactionSource;
   public final PaddingValues colors;
   public final DpValue border;
   public final Insets shape;
   /**
    * Despite its name, this value is used only as the base of the change flags in invoke and is
    * never passed on as a line limit.
    */
   public final int maxLines;

   public ContentInvoker(String label, Function2 content, TextStyle textStyle, ComposableLambda leadingIcon, ComposableLambda trailingIcon, ComposableLambda placeholder, boolean enabled, boolean readOnly, boolean singleLine, InteractionSource interactionSource, PaddingValues colors, DpValue border, Insets shape, int maxLines) {
      this.label = label;
      this.content = content;
      this.textStyle = textStyle;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.placeholder = placeholder;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.singleLine = singleLine;
      this.interactionSource = interactionSource;
      this.colors = colors;
      this.border = border;
      this.shape = shape;
      this.maxLines = maxLines;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 1 is set before the call, so a stored maxLines of 0 and a stored 1 both produce
      // updateChangedFlags(1).
      int flags = ComposerKt.updateChangedFlags(this.maxLines | 1);
      Function2 content = this.content;
      InteractionSource interactionSource = this.interactionSource;
      ComposableLambda placeholder = this.placeholder;
      PaddingValues colors = this.colors;
      boolean readOnly = this.readOnly;
      ComposableLambda trailingIcon = this.trailingIcon;
      ComposableLambda leadingIcon = this.leadingIcon;
      // J2_2.b matches its arguments by position, so swapping the same-typed enabled, readOnly and
      // singleLine would still compile but would mix them up.
      J2_2.b(this.label, content, this.textStyle, leadingIcon, trailingIcon, placeholder, this.enabled, readOnly, this.singleLine, interactionSource, colors, this.border, this.shape, composer, flags);
      return Unit.INSTANCE;
   }
}
