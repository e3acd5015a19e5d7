/*
 * Bundles three no-argument actions selected by variant: a product tap that notifies a
 * PaymentViewState and runs a callback, a click guarded by flag that adds haptic feedback, and a
 * factory that builds a FormInteractor from a FlowStateHolder. Any variant other than 0 or 1 takes
 * the factory path, and only that path returns a non-Unit value.
 */
package app.ui.compose;

import app.payment.ui.SelectionEvent;

import android.os.Build;
import android.view.View;

import callbacks.Callback;

import com.google.android.gms.internal.measurement.J2_2;

import events.StateUpdater;

import flow.StateFlow;

import handlers.FormInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.flow3.FlowAction;
import app.flow3.FlowStateHolder;
import app.ui.phone.FieldMapper;

public final class ActionRunner implements Function0 {
    // Selects which action this lambda runs.
    public final int variant;
    public final boolean flag;
    /**
     * target and callback are cast per case: to the view state and callback, to a View and
     * Function0, or to the holder and status flow.
     */
    public final Object target;
    public final Object callback;

    public ActionRunner(boolean z, Object obj, Function0 function0, int i) {
        this.variant = i;
        this.flag = z;
        this.target = obj;
        this.callback = function0;
    }

    public ActionRunner(FlowStateHolder holder, StateFlow status, boolean z) {
        this.variant = 2;
        this.target = holder;
        this.callback = status;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                boolean z = this.flag;
                PaymentViewState viewState = (PaymentViewState) this.target;
                // The selection event goes out before the callback, and the StateUpdater(21) event
                // always follows it, whether or not flag is set.
                if (z) {
                    viewState.onSelectionEvent.invoke(SelectionEvent.INSTANCE);
                }
                ((Callback) this.callback).invoke();
                viewState.onEvent.invoke(new StateUpdater(21));
                break;
            case 1:
                // A true flag suppresses both the haptic feedback and the callback.
                if (!this.flag) {
                    // Haptic feedback is only attempted on API level 30 or newer, while the
                    // callback still runs on older devices.
                    if (Build.VERSION.SDK_INT >= 30) {
                        ((View) this.target).performHapticFeedback(16);
                    }
                    ((Function0) this.callback).invoke();
                }
                break;
            default:
                FlowStateHolder holder = (FlowStateHolder) this.target;
                // Two state views are mapped from the same holder.stateFlow with different
                // FieldMapper keys.
                return new FormInteractor(J2_2.N((StateFlow) holder.stateFlow, new FieldMapper(24)), holder.config.state, J2_2.N((StateFlow) holder.stateFlow, new FieldMapper(25)), (StateFlow) this.callback, holder.navigator, this.flag, new FlowAction(1, holder));
        }
        return Unit.INSTANCE;
    }
}
