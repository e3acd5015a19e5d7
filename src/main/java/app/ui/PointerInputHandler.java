/*
 * Pointer input handler that builds a swipe-animate block from the pointer scope plus the captured
 * width, offset animation and swipe callback. It runs the block inside coroutineScope, so the call
 * completes only once that block and all its children finish.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import androidx.compose.animation.core.Animatable;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final float $width;
    public final Animatable $offset;
    public final Function1 $onSwiped;

    public PointerInputHandler(float width, Animatable offset, Function1 onSwiped) {
        this.$width = width;
        this.$offset = offset;
        this.$onSwiped = onSwiped;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Function2 block = SwipeAnimateActionKt.getSwipeAnimateAction().invoke(scope, this.$width, this.$offset, this.$onSwiped);
        Object result = CoroutineScopeKt.coroutineScope(block, continuation);
        // If coroutineScope suspended, the marker is passed up so the caller resumes later;
        // otherwise the block's value is dropped and Unit returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
