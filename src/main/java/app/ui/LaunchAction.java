package app.ui;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.core.Animatable;

/**
 * Each invoke launches a new SwipeDismissAction coroutine on $handler, passing the captured
 * coordinates, density, animatable and status callback.
 */
public final class LaunchAction implements Function0 {
    public final CoroutineScope $handler;
    public final PointerInputScope $layoutCoordinates;
    public final float $density;
    public final Animatable $notificationButtons;
    public final Function1 $status;

    public LaunchAction(CoroutineScope actionItem, PointerInputScope layoutCoordinates, float density, Animatable animatable, Function1 status) {
        this.$handler = actionItem;
        this.$layoutCoordinates = layoutCoordinates;
        this.$density = density;
        this.$notificationButtons = animatable;
        this.$status = status;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function2 handler = (Function2) SwipeDismissActionKt.getSwipeDismissAction().invoke(this.$layoutCoordinates, this.$density, this.$notificationButtons, this.$status);
        BuildersKt.launch(this.$handler, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, handler);
        return Unit.INSTANCE;
    }
}
