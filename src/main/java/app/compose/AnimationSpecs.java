/*
 * Defines three shared tween specs, none with a start delay: QuickSpec and MediumSpec last 120 ms
 * and SlowSpec 150 ms.
 */
package app.compose;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public abstract class AnimationSpecs {
    public static final TweenSpec QuickSpec = new TweenSpec(120, 0, EasingKt.getFastOutSlowInEasing());
    /**
     * SlowSpec and MediumSpec use the same cubic-bezier curve and differ only in duration.
     */
    public static final TweenSpec SlowSpec = new TweenSpec(150, 0, new CubicBezierEasing(0.4F, 0.0F, 0.6F, 1.0F));
    public static final TweenSpec MediumSpec = new TweenSpec(120, 0, new CubicBezierEasing(0.4F, 0.0F, 0.6F, 1.0F));
}
