/*
 * Exposes one shared float, DefaultSize, which is set to 16 when the class initializes.
 */
package app.compose;

public abstract class Defaults {
    public static final float DefaultSize;

    static {
        androidx.compose.animation.core.Easing easing = androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing();
        DefaultSize = 16;
    }
}
