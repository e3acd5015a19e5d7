package verification.flow;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that acts only when active is true. Otherwise it returns Unit with no side
 * effects.
 */
public final class ReleaseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean active;
    public final FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;

    public ReleaseContinuation(boolean active, FocusManager focusManager, SoftwareKeyboardController keyboardController, Continuation continuation) {
        super(2, continuation);
        this.active = active;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseContinuation(this.active, this.focusManager, this.keyboardController, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleaseContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.active) {
            this.focusManager.clearFocus(true);
            // The keyboard controller may be null. A null one skips hide(), while clearFocus(true) on the
            // focus manager still runs.
            if (this.keyboardController != null) {
                this.keyboardController.hide();
            }
        }
        return Unit.INSTANCE;
    }
}
