/*
 * Replays a full text-field call with settings captured at construction. It stores the field
 * value, the change callback, the modifier, the enabled and error flags, three slot lambdas, the
 * hint, the text style, keyboard options and actions, the line limits, the interaction source, the
 * shape and the insets. On invoke it passes all of them, plus the composer, to J2_2.c. changedArg
 * is unboxed only as an Integer cast, so any other type throws ClassCastException.
 */
package app.ui.widgets;

import app.text.keyboard.KeyboardActions;
import app.text.keyboard.KeyboardOptions;

import app.text.TextStyleBuilder;

import app.text.input.TextFieldValue;
import app.text.input.TextStyle;

import app.compose.Insets;

import app.flow.InteractionSource;

import app.shape.DpValue;

import app.modifier.ComposeModifier;

import app.runtime.Composer;
import app.runtime.ComposerKt;

import app.lambdas.ComposableLambda;

import com.google.android.gms.internal.measurement.J2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StyledContentInvoker implements Function2 {
   public final TextFieldValue inputState;
   public final Function1 onValueChange;
   /**
    * Holds a ComposeModifier despite its name; it is passed third to J2_2.c, right after
    * onValueChange.
    */
   public final ComposeModifier colors;
   public final boolean enabled;
   public final TextStyleBuilder visualTransformation;
   public final ComposableLambda leadingContent;
   public final ComposableLambda trailingContent;
   public final ComposableLambda supportingContent;
   public final boolean isError;
   public final String hint;
   public final TextStyle prefix;
   public final KeyboardOptions keyboardOptions;
   public final KeyboardActions keyboardActions;
   public final boolean singleLine;
   /**
    * minLines and maxLines reach J2_2.c exactly as given, in any order relative to each other.
    */
   public final int minLines;
   public final int maxLines;
   public final InteractionSource interactionSource;
   public final DpValue shape;
   public final Insets contentPadding;
   /**
    * The base of the change flags in invoke; for example, a stored 4 becomes 5 before
    * updateChangedFlags.
    */
   public final int flags;

   public StyledContentInvoker(TextFieldValue inputState, Function1 onValueChange, ComposeModifier colors, boolean enabled, TextStyleBuilder visualTransformation, ComposableLambda leadingContent, ComposableLambda trailingContent, ComposableLambda supportingContent, boolean isError, String hint, TextStyle prefix, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int minLines, int maxLines, InteractionSource interactionSource, DpValue shape, Insets contentPadding, int flags) {
      this.inputState = inputState;
      this.onValueChange = onValueChange;
      this.colors = colors;
      this.enabled = enabled;
      this.visualTransformation = visualTransformation;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.supportingContent = supportingContent;
      this.isError = isError;
      this.hint = hint;
      this.prefix = prefix;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.singleLine = singleLine;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.interactionSource = interactionSource;
      this.shape = shape;
      this.contentPadding = contentPadding;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Flags are built from the captured flags with bit 1 set, whatever changedArg holds.
      int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
      // Every field is copied to a local, and the locals go to J2_2.c in the constructor's order,
      // with the composer and the computed flags added at the end.
      TextFieldValue inputState = this.inputState;
      Function1 onValueChange = this.onValueChange;
      ComposeModifier colors = this.colors;
      boolean enabled = this.enabled;
      TextStyleBuilder visualTransformation = this.visualTransformation;
      ComposableLambda leadingContent = this.leadingContent;
      ComposableLambda trailingContent = this.trailingContent;
      ComposableLambda supportingContent = this.supportingContent;
      boolean isError = this.isError;
      String hint = this.hint;
      TextStyle prefix = this.prefix;
      KeyboardOptions keyboardOptions = this.keyboardOptions;
      KeyboardActions keyboardActions = this.keyboardActions;
      boolean singleLine = this.singleLine;
      int minLines = this.minLines;
      int maxLines = this.maxLines;
      InteractionSource interactionSource = this.interactionSource;
      DpValue shape = this.shape;
      Insets contentPadding = this.contentPadding;
      // The value returned by J2_2.c is not used; invoke returns Unit.INSTANCE.
      J2_2.c(inputState, onValueChange, colors, enabled, visualTransformation, leadingContent, trailingContent, supportingContent, isError, hint, prefix, keyboardOptions, keyboardActions, singleLine, minLines, maxLines, interactionSource, shape, contentPadding, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
