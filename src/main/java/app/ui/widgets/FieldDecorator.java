/*
 * Builds the decorated body of a text field from four per-frame values: a width fraction, two
 * packed colors and an alpha. invoke records which of them changed and skips when the composer
 * allows it. Otherwise it wraps the optional value, placeholder and leading-icon lambdas in
 * PaddedContent, CheckoutState and BoxContent children. It then reads the content, icon and
 * background colors from the Insets object and hands everything to FieldCore.render.
 */
package app.ui.widgets;

import app.layout.PaddingValues;

import app.compose.Insets;

import app.flow.InteractionSource;

import app.shape.DpValue;

import app.modifier.ComposeModifier;
import app.modifier.ComposeSizeModifiers;

import app.graphics.ColorUtils;

import app.runtime.Composer;

import app.functions.Function6;

import app.lambdas.ComposableLambda;
import app.lambdas.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FieldDecorator implements Function6 {
   public final ComposableLambda value;
   public final ComposableLambda placeholderValue;
   public final String label;
   public final Insets colors;
   public final boolean enabled;
   public final boolean readOnly;
   public final InteractionSource interactionSource;
   public final ComposableLambda leadingIcon;
   public final DpValue shape;
   public final Function2 content;
   public final boolean singleLine;
   public final PaddingValues textStyle;
   /**
    * Passed to PaddedContent as its applyPadding switch for the value slot.
    */
   public final boolean showPlaceholder;

   public FieldDecorator(ComposableLambda value, ComposableLambda placeholderValue, String label, Insets colors, boolean enabled, boolean readOnly, InteractionSource interactionSource, ComposableLambda leadingIcon, DpValue shape, Function2 content, boolean singleLine, PaddingValues textStyle, boolean showPlaceholder) {
      this.value = value;
      this.placeholderValue = placeholderValue;
      this.label = label;
      this.colors = colors;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.interactionSource = interactionSource;
      this.leadingIcon = leadingIcon;
      this.shape = shape;
      this.content = content;
      this.singleLine = singleLine;
      this.textStyle = textStyle;
      this.showPlaceholder = showPlaceholder;
   }

   @Override
   public final Object invoke(Object widthArg, Object paddingArg, Object textColorArg, Object alphaArg, Object composerArg, Object changedArg) {
      float width = ((Number)widthArg).floatValue();
      long padding = ((ColorUtils)paddingArg).value;
      long textColor = ((ColorUtils)textColorArg).value;
      float alpha = ((Number)alphaArg).floatValue();
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // record which of the four arguments changed since the last composition
      int flags;
      // Each argument owns a two-bit slot, and the composer is asked only when the caller left
      // that slot empty; for example, with changed 0, a changed width gives flags 4 and an
      // unchanged width gives 2.
      if ((changed & 6) == 0) {
         flags = (composer.changed(width) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      // Padding follows the same pattern in bits 16/32, textColor in bits 128/256 and alpha in
      // bits 1024/2048.
      if ((changed & 48) == 0) {
         flags |= composer.changed(padding) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         flags |= composer.changed(textColor) ? 256 : 128;
      }

      int allFlags = (changed & 3072) == 0 ? flags | (composer.changed(alpha) ? 2048 : 1024) : flags;
      // Skipping needs bit 2 set and bit 1 clear, plus bits 16, 128, 1024 and 8192 set, so any
      // value recorded as changed forces a full run; bit 8192 can only come from the caller's
      // changed value.
      if ((allFlags & 9363) == 9362 && composer.isSkipping()) {
         composer.skipCurrentGroup();
      } else {
         // Each optional slot is built inside its own replaceable group, so the group structure
         // matches whether or not that lambda is present.
         composer.startReplaceableGroup(-914409223);
         ComposableLambda value = this.value;
         ComposableLambda valueContent = value == null ? null : ComposableLambdas.composableLambda(-424665208, new PaddedContent(width, textColor, value, this.showPlaceholder, padding), composer);
         composer.endReplaceableGroup(false);
         composer.startReplaceableGroup(-914386744);
         Insets colors = this.colors;
         boolean enabled = this.enabled;
         ComposableLambda placeholderValue = this.placeholderValue;
         // A placeholder child is created only when a placeholder lambda was given, the label is
         // empty and alpha is above zero; with alpha 0 or any label text the slot is null.
         ComposableLambda placeholderContent = placeholderValue != null && this.label.length() == 0 && alpha > 0.0F
               ? ComposableLambdas.composableLambda(154418702, new CheckoutState(alpha, colors, enabled, placeholderValue), composer) : null;
         composer.endReplaceableGroup(false);
         boolean readOnly = this.readOnly;
         long contentColor = ((ColorUtils)colors.contentColor(enabled, readOnly, composer).getValue()).value;
         composer.startReplaceableGroup(-914363597);
         composer.endReplaceableGroup(false);
         long iconColor = ((ColorUtils)colors.iconColor(enabled, readOnly, this.interactionSource, composer).getValue()).value;
         composer.startReplaceableGroup(-914353868);
         ComposableLambda leadingIcon = this.leadingIcon;
         ComposableLambda leadingContent = leadingIcon == null ? null : ComposableLambdas.composableLambda(-1742107582, new BoxContent(iconColor, leadingIcon), composer);
         composer.endReplaceableGroup(false);
         // The background color comes from colors.backgroundColor and is applied with this.shape
         // on top of the default modifier.
         ComposeModifier background = androidx.compose.foundation.a_2.b(ComposeSizeModifiers.Default, ((ColorUtils)colors.backgroundColor(composer).getValue()).value, this.shape);
         PaddingValues textStyle = this.textStyle;
         // Only bits 2, 4 and 8 of allFlags (the width slot and the bit above it) are passed on,
         // moved left by 21 into mask 29360128; for example, allFlags 2 becomes 4194304.
         FieldCore.render(background, this.content, valueContent, placeholderContent, null, leadingContent, this.singleLine, width, textStyle, composer, allFlags << 21 & 29360128);
      }

      return Unit.INSTANCE;
   }
}
