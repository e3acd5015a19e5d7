package app.ui.phone;

import continuation.Continuation;
import coroutines.ContinuationImpl;
import focus.FocusController;
import app.coroutine.util.CoroutineSingletons;
import jobs.ActionItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.NavigationHelper;
import runtime.ActivityOwner;
import widgets.Widgets;

/**
 * Coroutine body that clears focus on the controller when invoked while both captured flags are
 * true.
 */
public final class FocusChangeCollector extends ContinuationImpl implements Function2 {
    public final FocusController state;
    public final ActivityOwner focused;
    public final ActivityOwner hasText;

    public FocusChangeCollector(final FocusController focusController, final ActivityOwner focused, final ActivityOwner hasText, final Continuation continuation) {
        super(2, continuation);
        this.state = focusController;
        this.focused = focused;
        this.hasText = hasText;
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        // Each invocation runs on a fresh copy that shares the same controller and flags. The
        // ActionItem argument is not kept.
        return new FocusChangeCollector(this.state, this.focused, this.hasText, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((FocusChangeCollector) this.create((Continuation) o2, (ActionItem) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(o);
        // Both states must hold before focus is released.
        if ((boolean)this.focused.getValue() && (boolean)this.hasText.getValue()) {
            Widgets.clearFocus(this.state, 1);
        }
        return Unit.INSTANCE;
    }
}
