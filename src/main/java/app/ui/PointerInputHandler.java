package app.ui;

import pointer.PointerScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.coroutine.util.CoroutineSingletons;
import coroutines.Delay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import continuation.Continuation;
import animation.Animatable;

/**
 * Runs SwipeAnimateAction inside a coroutineScope for every pointer scope it receives.
 */
public final class PointerInputHandler implements PointerInputEventHandler {
    public final float $density;
    public final Animatable $notificationButtons;
    public final Function1 $status;

    public PointerInputHandler(float density, Animatable animatable, Function1 status) {
        this.$density = density;
        this.$notificationButtons = animatable;
        this.$status = status;
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation continuation) {
        Function1 status = this.$status;
        float density = this.$density;
        Animatable animatable = this.$notificationButtons;
        Object result = Delay.coroutineScope(new SwipeAnimateAction(scope, density, animatable, status, null), continuation);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller can resume later; any
        // other result becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
