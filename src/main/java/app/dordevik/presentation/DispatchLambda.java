/*
 * A Function2 with three modes that, when invoked with a composer and an Integer, forwards its
 * captured arguments to u1_2.q, d.o_2.g or d0.o_2.l and returns Unit. Unlike DialogLambda, it runs
 * no skip check and always calls through, with Y.b_2.F(1) as the last argument. The mode decides
 * how the untyped first, second and extra fields are cast.
 */
package app.dordevik.presentation;

import V6.i2_2;

import com.google.android.gms.internal.measurement.u1_2;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    /**
     * The caller sets this in the first constructor and the second constructor sets 2; any value
     * other than 0 or 1 selects the d0.o_2.l branch.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    public final Object extra;

    /**
     * flags is not stored. In mode 0, first must be an OrderPageCompanion and extra a Function0;
     * in mode 1, first must be a String and extra a Set, or invoke throws ClassCastException.
     */
    public DispatchLambda(Object first, Function1 onValueChange, boolean enabled, boolean visible, Function0 onAuthFlowNodeClick, Object extra, int flags, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = onValueChange;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onAuthFlowNodeClick;
        this.extra = extra;
    }

    /**
     * onDismiss is kept in extra, state in first and onValueChange in second, which matches the
     * default branch's casts; flags is dropped.
     */
    public DispatchLambda(Function0 onClick, Function0 onDismiss, b7.e_2 state, i2_2 onValueChange, boolean enabled, boolean visible, int flags) {
        this.mode = 2;
        this.onClick = onClick;
        this.extra = onDismiss;
        this.first = state;
        this.second = onValueChange;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0:
                Y.o_2 composer = (Y.o_2) composerObject;
                ((Integer) changedObject).getClass();
                int updatedFlags = Y.b_2.F(1);
                Function0 onAuthFlowNodeClick = this.onClick;
                Function0 onDismiss = (Function0) this.extra;
                u1_2.q((OrderPageCompanion) this.first, (Function1) this.second, this.enabled, this.visible, onAuthFlowNodeClick, onDismiss, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Y.o_2 composer2 = (Y.o_2) composerObject;
                ((Integer) changedObject).getClass();
                int updatedFlags2 = Y.b_2.F(1);
                Function0 onClickAction = this.onClick;
                // In mode 1, extra holds a Set that is passed to d.o_2.g as it is.
                Set set = (Set) this.extra;
                d.o_2.g((String) this.first, (Function1) this.second, this.enabled, this.visible, onClickAction, set, composer2, updatedFlags2);
                return Unit.INSTANCE;
            default:
                Y.o_2 composer3 = (Y.o_2) composerObject;
                ((Integer) changedObject).getClass();
                int updatedFlags3 = Y.b_2.F(1);
                i2_2 state = (i2_2) this.second;
                boolean isEnabled = this.enabled;
                boolean isVisible = this.visible;
                // The arguments and their order match DialogLambda's mode-1 call, apart from the
                // last flag value.
                d0.o_2.l(this.onClick, (Function0) this.extra, (b7.e_2) this.first, state, isEnabled, isVisible, composer3, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
