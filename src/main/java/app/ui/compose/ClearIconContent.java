/*
 * Composable body that draws the clear drawable as an icon, unless the composer reports that it
 * can skip.
 */
package app.ui.compose;

import material.Icons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.Painters;

import runtime.Composer;

public final class ClearIconContent implements Function2 {
    public static final ClearIconContent INSTANCE = new ClearIconContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two flag bits equal 2 and the composer is skipping, nothing has changed, so
        // the group is skipped.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            Icons.Icon(Painters.painterResource(com.talnora.fittok.R.drawable.stripe_ic_clear, composer), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
