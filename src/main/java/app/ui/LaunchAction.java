package app.ui;

import pointer.PointerScope;

import coroutines.ActionItem;
import coroutines.Delay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import animation.Animatable;

/**
 * Each invoke launches a new PayPalHandler coroutine on $handler, passing the captured
 * coordinates, density, animatable and status callback.
 */
public final class LaunchAction implements Function0 {
    public final ActionItem $handler;
    public final PointerScope $layoutCoordinates;
    public final float $density;
    public final Animatable $notificationButtons;
    public final Function1 $status;

    public LaunchAction(ActionItem actionItem, PointerScope layoutCoordinates, float density, Animatable animatable, Function1 status) {
        this.$handler = actionItem;
        this.$layoutCoordinates = layoutCoordinates;
        this.$density = density;
        this.$notificationButtons = animatable;
        this.$status = status;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The null continuation makes this a fresh coroutine body; the launch supplies the real
        // one.
        PayPalHandler handler = new PayPalHandler(this.$layoutCoordinates, this.$density, this.$notificationButtons, this.$status, null);
        Delay.launch(this.$handler, null, null, handler, 3);
        return Unit.INSTANCE;
    }
}
