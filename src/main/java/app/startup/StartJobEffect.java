package app.startup;

import app.animation.Animatable;
import app.coroutine.ActionItem;
import app.coroutine.Delay;
import app.coroutine.base.Continuation;
import app.coroutine.impl.SuspendLambda;
import app.coroutine.util.CoroutineSingletons;
import app.navigation.NavigationHelper;
import app.runtime.ActivityOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Launches the submit animation once per true value of the submitted flag, then clears the flag so
 * later runs do nothing until it is set again.
 */
public final class StartJobEffect extends SuspendLambda implements Function2 {
    public final ActionItem $scope;
    public final ActivityOwner $submitted$delegate;
    public final Animatable $submitFn;

    public StartJobEffect(ActionItem actionItem, ActivityOwner activityOwner, Animatable animatable, Continuation continuation) {
        super(2, continuation);
        this.$scope = actionItem;
        this.$submitted$delegate = activityOwner;
        this.$submitFn = animatable;
    }

    // The scope is captured at construction; the argument passed here is not stored.
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new StartJobEffect(this.$scope, this.$submitted$delegate, this.$submitFn, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionItem actionItem = (ActionItem) obj;
        // A fresh instance is made for each call, so every run gets its own continuation.
        return ((StartJobEffect) create((Continuation) obj2, actionItem)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(obj);
        // The launch is not awaited, so the flag is cleared right after the job starts.
        if (((Boolean) this.$submitted$delegate.getValue()).booleanValue()) {
            Delay.launch(this.$scope, null, null, new CheckoutState(this.$submitFn, null), 3);
            this.$submitted$delegate.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
