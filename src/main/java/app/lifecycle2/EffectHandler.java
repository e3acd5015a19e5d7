/*
 * Collects flow values and reacts to each in one of five ways, picked by kind. It can choose
 * between two stored callbacks for a back-stack entry, record back-gesture progress, or forward
 * values through a context runner. It can also restart a search job, or recompute a boolean state.
 * The generic constructor takes kind as an argument, and branches 0 and 3 read their slots in its
 * holder, first, second order. Kind 2 may suspend; every other branch finishes without suspending
 * and returns Unit.
 */
package app.lifecycle2;

import app.animation.ValueChange;
import app.backstack.BackStackEntry;
import app.coroutine.ActionItem;
import app.coroutine.Delay;
import app.coroutine.JobHandle;
import app.coroutine.base.Continuation;
import app.coroutine.internal.ThreadContexts;
import app.coroutine.util.CoroutineSingletons;
import app.flow.core.FlowCollector;
import app.flow.internal.CollectorEmitter;
import app.flow.internal.ContextRunner;
import app.gesture.BackGesture;
import app.network3.QueryRepository;
import app.polling.JobHolder;
import app.runtime.ActivityOwner;
import app.runtime.FloatState;
import app.runtime.ObservableState;
import app.search.QueryTask;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EffectHandler implements FlowCollector {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object holder;

    public EffectHandler(ActivityOwner activityOwner, ActivityOwner activityOwner2, FloatState floatState) {
        this.kind = 1;
        this.first = activityOwner;
        this.second = activityOwner2;
        this.holder = floatState;
    }

    /**
     * Assigns holder, second and first in that order, so first ends up as the ActivityOwner whose
     * function the default branch calls.
     */
    public EffectHandler(ObservableState observableState, ValueChange valueChange, ActivityOwner activityOwner) {
        this.kind = 4;
        this.holder = observableState;
        this.second = valueChange;
        this.first = activityOwner;
    }

    public EffectHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.holder = obj;
        this.first = obj2;
        this.second = obj3;
    }

    /**
     * first keeps the result of ThreadContexts.countElements for the context, computed once here
     * and passed to every runInContext call; second wraps the downstream collector.
     */
    public EffectHandler(FlowCollector flowCollector, CoroutineContext coroutineContext) {
        this.kind = 2;
        this.holder = coroutineContext;
        this.first = ThreadContexts.countElements(coroutineContext);
        this.second = new CollectorEmitter(flowCollector, null);
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Unboxes the emitted value, so a null emission throws NullPointerException.
                boolean booleanValue = (Boolean) obj;
                BackStackEntry entry = (BackStackEntry) this.holder;
                // true calls the function held by first with the entry, false calls the one held
                // by second; exactly one of them runs per value.
                if (booleanValue) {
                    ((Function1) ((ActivityOwner) this.first).getValue()).invoke(entry);
                } else {
                    ((Function1) ((ActivityOwner) this.second).getValue()).invoke(entry);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BackGesture backGesture = (BackGesture) obj;
                // Acts only when the list held by first has more than one element, for example two
                // screens. It then sets second to true and pushes the gesture progress into the
                // float state. With zero or one element, the gesture is ignored.
                if (((List) ((ActivityOwner) this.first).getValue()).size() > 1) {
                    ((ActivityOwner) this.second).setValue(Boolean.TRUE);
                    float f = backGesture.progress;
                    ((FloatState) this.holder).update(f);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object c = ContextRunner.runInContext((CoroutineContext) this.holder, obj, this.first, (CollectorEmitter) this.second, continuation);
                // Passes the suspension marker up unchanged so the caller suspends too; any other
                // result is replaced by Unit.
                return c == CoroutineSingletons.COROUTINE_SUSPENDED ? c : Unit.INSTANCE;
            }
            case 3: {
                String str = (String) obj;
                // A null query leaves the current job running.
                if (str != null) {
                    JobHolder jobHolder = (JobHolder) this.holder;
                    JobHandle jobHandle = jobHolder.job;
                    if (jobHandle != null) {
                        // The previous search job is cancelled even when the new text is too short
                        // to start another.
                        jobHandle.cancel(null);
                    }
                    // Needs at least four characters: "abc" only cancels, while "abcd" launches a
                    // QueryTask and stores its handle so the next emission can cancel it.
                    if (str.length() > 3) {
                        jobHolder.job = Delay.launch((ActionItem) this.first, null, null, new QueryTask((QueryRepository) this.second, str, null), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean boxed;
                // On true, the function from first computes the result from the source snapshot
                // and the target value; on false, false is stored without calling it.
                if (((Boolean) obj).booleanValue()) {
                    Function2 function2 = (Function2) ((ActivityOwner) this.first).getValue();
                    ValueChange valueChange = (ValueChange) this.second;
                    boxed = Boolean.valueOf(((Boolean) function2.invoke(valueChange.source.snapshot(), valueChange.target.getValue())).booleanValue());
                } else {
                    boxed = Boolean.valueOf(false);
                }
                ((ObservableState) this.holder).setValue(boxed);
                return Unit.INSTANCE;
            }
        }
    }
}
