package app.startup;

import app.coroutine.ActionItem;
import app.coroutine.base.Continuation;
import app.coroutine.impl.SuspendLambda;
import app.coroutine.util.CoroutineSingletons;
import app.navigation.NavigationHelper;
import app.runtime.ActivityOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Copies the last seen text into the text field state each time it runs; it never suspends.
 */
public final class StateCopier extends SuspendLambda implements Function2 {
    public final ActivityOwner $lastSeenText;
    public final ActivityOwner $textFieldValue$delegate;

    public StateCopier(ActivityOwner activityOwner, ActivityOwner activityOwner2, Continuation continuation) {
        super(2, continuation);
        this.$lastSeenText = activityOwner;
        this.$textFieldValue$delegate = activityOwner2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new StateCopier(this.$lastSeenText, this.$textFieldValue$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionItem actionItem = (ActionItem) obj;
        return ((StateCopier) create((Continuation) obj2, actionItem)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(obj);
        // The cast assumes the state holds a String; a null value is copied through as null.
        String text = (String) this.$lastSeenText.getValue();
        this.$textFieldValue$delegate.setValue(text);
        return Unit.INSTANCE;
    }
}
