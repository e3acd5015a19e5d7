/*
 * Coroutine body that runs an action once if a Compose State currently reads true. create copies
 * the captured action and state into a new instance for each continuation, and invoke starts that
 * copy with Unit. The body never suspends, so visibility is sampled exactly once per launch rather
 * than observed.
 */
package app.ui.compose;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

import kotlin.coroutines.jvm.internal.SuspendLambda;


public final class VisibilityWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final State visible;

    public VisibilityWatcher(Function0 action, State visible, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.visible = visible;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VisibilityWatcher(this.action, this.visible, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((VisibilityWatcher) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // Unboxing throws NullPointerException if the state holds null.
        if ((Boolean) this.visible.getValue()) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
