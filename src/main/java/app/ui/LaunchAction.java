/*
 * Callback that starts a swipe-dismiss coroutine in a given scope each time it is called. The
 * handler is built per call from the stored pointer scope, width, offset animation and callback.
 * It is then launched with an empty context and default start, so it runs in the scope's own
 * context and invoke returns without waiting for it.
 */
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
 * Each invoke launches a new SwipeDismissAction coroutine on $scope, passing the captured
 * pointer scope, width, offset and swipe callback.
 */
public final class LaunchAction implements Function0 {
    public final CoroutineScope $scope;
    public final PointerInputScope $pointerScope;
    public final float $width;
    public final Animatable $offset;
    public final Function1 $onSwiped;

    public LaunchAction(CoroutineScope scope, PointerInputScope pointerScope, float width, Animatable offset, Function1 onSwiped) {
        this.$scope = scope;
        this.$pointerScope = pointerScope;
        this.$width = width;
        this.$offset = offset;
        this.$onSwiped = onSwiped;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new handler is built on every call, so repeated calls run independent coroutines that
        // all drive the same $offset animation.
        Function2 handler = SwipeDismissActionKt.getSwipeDismissAction().invoke(this.$pointerScope, this.$width, this.$offset, this.$onSwiped);
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, handler);
        return Unit.INSTANCE;
    }
}
