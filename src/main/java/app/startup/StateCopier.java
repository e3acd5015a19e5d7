/*
 * Suspend block that copies the string held in lastSeenText into the textFieldValue state each
 * time it runs. invoke makes a fresh instance through create and runs it at once.
 */
package app.startup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $lastSeenText;
    public final MutableState $textFieldValue$delegate;

    public StateCopier(MutableState lastSeenText, MutableState textFieldValue, Continuation continuation) {
        super(2, continuation);
        this.$lastSeenText = lastSeenText;
        this.$textFieldValue$delegate = textFieldValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver argument is ignored; only the two states carry over to the new instance.
        return new StateCopier(this.$lastSeenText, this.$textFieldValue$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCopier) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The cast expects a String: a null value is copied as null, and a non-String throws
        // ClassCastException.
        String text = (String) this.$lastSeenText.getValue();
        this.$textFieldValue$delegate.setValue(text);
        return Unit.INSTANCE;
    }
}
