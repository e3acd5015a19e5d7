/*
 * Composable body that forwards the captured color and content lambda to J2_2.d with the fixed
 * values 0 and 6, unless the composer can skip it.
 */
package app.ui.widgets;

import app.runtime.Composer;

import app.lambdas.ComposableLambda;

import com.google.android.gms.internal.measurement.J2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxContent implements Function2 {
   public final long color;
   public final ComposableLambda content;

   public BoxContent(long color, ComposableLambda content) {
      this.color = color;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Skips only when the low two bits of the changed value are exactly 2 and the composer
      // reports skipping; values such as 0 or 3 always re-run the call.
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
         composer.skipCurrentGroup();
      } else {
         J2_2.d(this.color, null, this.content, composer, 0, 6);
      }

      return Unit.INSTANCE;
   }
}
