/*
 * Draws a single icon image, loaded from a drawable resource id, using the shared FillElement as
 * its modifier, with an optional tint.
 */
package app.payment.ui;

import androidx.compose.foundation.layout.FillElement;

import graphics.ColorUtils;
import app.compose.ImageComposable;
import resources.PainterResources;
import runtime.ComposerNodeRef;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FillBoxLambda implements Function2 {
    public final int iconRes;
    public final boolean tinted;
    public final long tintColor;

    public FillBoxLambda(int iconRes, long tintColor, boolean tinted) {
        this.iconRes = iconRes;
        this.tinted = tinted;
        this.tintColor = tintColor;
    }

    public final Object invoke(Object p1, Object p2) {
        ComposerNodeRef composer = (ComposerNodeRef) p1;
        // Skips when the low two bits of the second argument equal 2 and the composer reports
        // skipping. For example, 6 & 3 = 2 can skip, while 7 & 3 = 3 always draws.
        if ((((Number) p2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement modifier = androidx.compose.foundation.layout.c_2.c;
            // When tinted, the tint color is copied with alpha 0.6; otherwise
            // ColorUtils.DEFAULT_COLOR is passed. The content description argument is null.
            ImageComposable.render(PainterResources.load(this.iconRes, composer), null, modifier, this.tinted ? ColorUtils.copyWithAlpha(0.6f, this.tintColor) : ColorUtils.DEFAULT_COLOR, composer, 432, 0);
        }
        return Unit.INSTANCE;
    }
}
