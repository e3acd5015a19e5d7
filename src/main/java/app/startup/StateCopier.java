package app.startup;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Copies the last seen text into the text field state each time it runs; it never suspends.
 */
public final class StateCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $lastSeenText;
    public final MutableState $textFieldValue$delegate;

    public StateCopier(MutableState activityOwner, MutableState activityOwner2, Continuation continuation) {
        super(2, continuation);
        this.$lastSeenText = activityOwner;
        this.$textFieldValue$delegate = activityOwner2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateCopier(this.$lastSeenText, this.$textFieldValue$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope actionItem = (CoroutineScope) obj;
        return ((StateCopier) create(actionItem, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast assumes the state holds a String; a null value is copied through as null.
        String text = (String) this.$lastSeenText.getValue();
        this.$textFieldValue$delegate.setValue(text);
        return Unit.INSTANCE;
    }
}
