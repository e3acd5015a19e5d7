/*
 * Composable content block that draws the default shared icon at size 20 with a fixed tint; it
 * keeps no state, so one shared INSTANCE serves every caller.
 */
package app.ui;

import colors.ColorValues;
import components.IconView;
import graphics.VectorImage;
import modifier.EmptyModifier;
import runtime.Composer;
import widgets.SharedWidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        // When the low two bits equal 2, no inputs changed, and if the composer can also skip, the
        // whole group is skipped instead of redrawn.
        if ((((Number) rawChanged).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VectorImage icon = SharedWidgets.defaultIcon();
            long tint = ColorValues.TINT;
            IconView.show(icon, null, androidx.compose.foundation.layout.c_2.m(EmptyModifier.INSTANCE, 20), tint, composer, 3504);
        }
        return Unit.INSTANCE;
    }
}
