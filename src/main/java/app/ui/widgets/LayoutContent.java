/*
 * Re-invokes FieldCore.render with the modifier, the content, four optional slot lambdas, the
 * single-line flag, the alpha and the padding captured at construction. The flags passed on are
 * the stored flags with bit 1 set, run through updateChangedFlags; changedArg plays no part in
 * them.
 */
package app.ui.widgets;

import app.layout.PaddingValues;

import app.modifier.ComposeModifier;

import app.runtime.Composer;
import app.runtime.ComposerKt;

import app.lambdas.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutContent implements Function2 {
   public final ComposeModifier modifier;
   public final Function2 content;
   public final ComposableLambda leading;
   public final ComposableLambda trailing;
   public final ComposableLambda placeholder;
   public final ComposableLambda supporting;
   public final boolean singleLine;
   public final float alpha;
   public final PaddingValues contentPadding;
   /**
    * The base of the change flags in invoke; for example, a stored 6 becomes 7 before
    * updateChangedFlags.
    */
   public final int flags;

   public LayoutContent(ComposeModifier modifier, Function2 content, ComposableLambda leading, ComposableLambda trailing, ComposableLambda placeholder, ComposableLambda supporting, boolean singleLine, float alpha, PaddingValues contentPadding, int flags) {
      this.modifier = modifier;
      this.content = content;
      this.leading = leading;
      this.trailing = trailing;
      this.placeholder = placeholder;
      this.supporting = supporting;
      this.singleLine = singleLine;
      this.alpha = alpha;
      this.contentPadding = contentPadding;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
      PaddingValues contentPadding = this.contentPadding;
      ComposeModifier modifier = this.modifier;
      Function2 content = this.content;
      ComposableLambda leading = this.leading;
      ComposableLambda trailing = this.trailing;
      ComposableLambda placeholder = this.placeholder;
      ComposableLambda supporting = this.supporting;
      boolean singleLine = this.singleLine;
      float alpha = this.alpha;
      // The slot lambdas go to render in the positions they were captured in, so leading,
      // trailing, placeholder and supporting keep their constructor order.
      FieldCore.render(modifier, content, leading, trailing, placeholder, supporting, singleLine, alpha, contentPadding, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
