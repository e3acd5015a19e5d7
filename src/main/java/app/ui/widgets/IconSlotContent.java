/*
 * Wraps a content lambda so it runs with icon styling supplied through composition locals. The
 * constructor that is used picks the mode. Kind 1 provides the stored color as ContentColorLocal
 * and nests a kind 0 copy. Kind 0 provides the given Float, or the color converted by
 * ColorUtils.of when that Float is null, as ContentAlphaLocal before running the content.
 */
package app.ui.widgets;

import app.compose.ContentAlphaLocal;
import app.compose.ContentColorLocal;

import app.graphics.ColorUtils;

import app.runtime.Composer;
import app.runtime.ComposerKt;

import app.lambdas.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconSlotContent implements Function2 {
   /**
    * Set only by the constructors: 1 for the (size, width, content) order and 0 for (width,
    * content, size); invoke treats any value other than 0 as kind 1.
    */
   public final int kind;
   public final long size;
   public final Float width;
   public final Function2 content;

   public IconSlotContent(long size, Float width, Function2 content) {
      this.kind = 1;
      this.size = size;
      this.width = width;
      this.content = content;
   }

   public IconSlotContent(Float width, Function2 content, long size) {
      this.kind = 0;
      this.width = width;
      this.content = content;
      this.size = size;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipCurrentGroup();
         } else {
            Function2 content = this.content;
            Float width = this.width;
            // Each branch runs in its own replaceable group with a distinct key, so switching
            // between a given width and null is tracked as a change in structure.
            if (width != null) {
               composer.startReplaceableGroup(-979611639);
               ComposerKt.provideLocal(ContentAlphaLocal.Companion.provides(width), content, composer, 8);
               composer.endReplaceableGroup(false);
            } else {
               composer.startReplaceableGroup(-979432893);
               ComposerKt.provideLocal(ContentAlphaLocal.Companion.provides(ColorUtils.of(this.size)), content, composer, 8);
               composer.endReplaceableGroup(false);
            }
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipCurrentGroup();
         } else {
            long size = this.size;
            // The nested kind 0 instance gets the same width, content and size, so both layers
            // read identical values.
            ComposerKt.provideLocal(ContentColorLocal.Companion.provides(new ColorUtils(size)), ComposableLambdas.composableLambda(-1145200538, new IconSlotContent(this.width, this.content, size), composer), composer, 56);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
