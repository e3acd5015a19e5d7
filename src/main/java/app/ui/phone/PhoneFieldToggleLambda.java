/*
 * Skippable composable callback that draws a Checkmarks.checkmark for the captured checked and
 * enabled flags.
 */
package app.ui.phone;

import controls.Checkmarks;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class PhoneFieldToggleLambda implements Function2 {
    public final boolean checked;
    public final boolean enabled;

    public PhoneFieldToggleLambda(final boolean checked, final boolean enabled) {
        this.checked = checked;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object composer, final Object obj2) {
        final Composer composer2 = (Composer)composer;
        // Only the low two bits are kept: a value of 2 with a skipping composer skips, and
        // anything else draws.
        final int intValue = ((Number)obj2).intValue() & 0x3;
        if (intValue == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Checkmarks.checkmark(this.checked, null, this.enabled, composer2, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
