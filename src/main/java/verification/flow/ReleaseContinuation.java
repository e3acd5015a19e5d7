package verification.flow;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that acts only when delegate is true. Otherwise it returns Unit with no side
 * effects.
 */
public final class ReleaseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean delegate;
    public final FocusManager param0;
    public final SoftwareKeyboardController param1;

    public ReleaseContinuation(boolean z, FocusManager controller, SoftwareKeyboardController focusOwnerDelegate, Continuation continuation) {
        super(2, continuation);
        this.delegate = z;
        this.param0 = controller;
        this.param1 = focusOwnerDelegate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseContinuation(this.delegate, this.param0, this.param1, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleaseContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.delegate) {
            this.param0.clearFocus(true);
            SoftwareKeyboardController focusOwnerDelegate = this.param1;
            // The focus owner may be null. A null owner skips hide(), while clearFocus(true) on the controller
            // still runs.
            if (focusOwnerDelegate != null) {
                focusOwnerDelegate.hide();
            }
        }
        return Unit.INSTANCE;
    }
}
