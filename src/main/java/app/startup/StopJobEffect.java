/*
 * Suspend block that, when the submitted flag is set, launches PressFeedbackAnimation on glow in
 * the captured scope and clears the flag. invoke creates a new copy through create and runs it
 * immediately. The block completes without suspending; the glow animation continues in its own
 * coroutine.
 */
package app.startup;

import androidx.compose.animation.core.Animatable;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StopJobEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope $scope;
    public final MutableState $submitted$delegate;
    public final Animatable $glow;

    public StopJobEffect(CoroutineScope scope, MutableState submitted, Animatable glow, Continuation continuation) {
        super(2, continuation);
        this.$scope = scope;
        this.$submitted$delegate = submitted;
        this.$glow = glow;
    }

    // The scope is captured at construction; the argument passed here is not stored.
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopJobEffect(this.$scope, this.$submitted$delegate, this.$glow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StopJobEffect) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if resumed with a failure; the Unit from invoke goes through.
        ResultKt.throwOnFailure(obj);
        // When the flag is false nothing happens, so one submit triggers at most one glow however
        // often the block runs.
        if (((Boolean) this.$submitted$delegate.getValue()).booleanValue()) {
            Animatable animatable = this.$glow;
            // The scope's own context is kept, and DEFAULT start schedules the animation at once.
            BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> PressFeedbackAnimationKt.PressFeedbackAnimation(animatable, continuation));
            // The flag drops back to false right after the launch, while the animation may still
            // be running.
            this.$submitted$delegate.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
