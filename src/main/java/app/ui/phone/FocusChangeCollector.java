package app.ui.phone;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import androidx.compose.runtime.State;

/**
 * Coroutine body that clears focus on the focus manager when invoked while both captured flags are
 * true.
 */
public final class FocusChangeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusManager focusManager;
    public final State focused;
    public final State hasText;

    public FocusChangeCollector(final FocusManager focusManager, final State focused, final State hasText, final Continuation continuation) {
        super(2, continuation);
        this.focusManager = focusManager;
        this.focused = focused;
        this.hasText = hasText;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Each invocation runs on a fresh copy that shares the same focus manager and flags. The
        // CoroutineScope argument is not kept.
        return new FocusChangeCollector(this.focusManager, this.focused, this.hasText, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((FocusChangeCollector) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        // Both states must hold before focus is released.
        if ((boolean)this.focused.getValue() && (boolean)this.hasText.getValue()) {
            this.focusManager.clearFocus(false);
        }
        return Unit.INSTANCE;
    }
}
