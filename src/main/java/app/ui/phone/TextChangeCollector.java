/*
 * Coroutine body that, when invoked with a scope and a continuation, makes a fresh copy holding
 * that scope. It then attaches a completion handler, built from the captured FocusTarget, to the
 * scope's job. It returns without suspending, so the handler runs later, when the job completes.
 */
package app.ui.phone;

import continuation.Continuation;
import coroutines.ContinuationImpl;
import focus.FocusTarget;
import app.coroutine.util.CoroutineSingletons;
import jobs.ActionItem;
import jobs.Delay;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.NavigationHelper;
import widgets.CompletionLambda;

public final class TextChangeCollector extends ContinuationImpl implements Function2 {
    /**
     * Set by create on each copy. invokeSuspend casts it to ActionItem, so it must hold the scope.
     */
    public Object item;
    public final FocusTarget listener;

    public TextChangeCollector(final FocusTarget listener, final Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object item) {
        final TextChangeCollector collector = new TextChangeCollector(this.listener, continuation);
        collector.item = item;
        return collector;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((TextChangeCollector)this.create((Continuation)o2, (ActionItem)o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(o);
        final ActionItem scope = (ActionItem)this.item;
        // Runs the handler once the scope's job completes.
        Delay.getJob(scope.getCoroutineContext()).invokeOnCompletion(new CompletionLambda(26, this.listener));
        return Unit.INSTANCE;
    }
}
