/*
 * A Function2 with two modes that forwards its captured arguments to u1_2.q in mode 0 or d0.o_2.l
 * in mode 1 and returns Unit either way. Each mode first checks the changed bits and the composer,
 * and forwards only if no skip is taken. The constructor used fixes the mode and decides which
 * objects sit in the shared first and second fields.
 */
package app.dordevik.presentation;

import V6.i2_2;

import com.google.android.gms.internal.measurement.u1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    public final Function0 onDismiss;

    /**
     * onAuthFlowNodeClick and onLongClick land in onClick and onDismiss, and invoke passes them to
     * u1_2.q in that order.
     */
    public DialogLambda(OrderPageCompanion orderPageCompanion, Function1 onNodeClick, boolean enabled, boolean visible, Function0 onAuthFlowNodeClick, Function0 onLongClick) {
        this.mode = 0;
        this.first = orderPageCompanion;
        this.second = onNodeClick;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onAuthFlowNodeClick;
        this.onDismiss = onLongClick;
    }

    /**
     * state goes to first and onValueChange to second; the mode-1 branch casts them back to b7.e_2
     * and i2_2.
     */
    public DialogLambda(Function0 onClick, Function0 onDismiss, b7.e_2 state, i2_2 onValueChange, boolean enabled, boolean visible) {
        this.mode = 1;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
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
                // Nothing changed and skipping is allowed: jump to the end of the group.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    Function0 dismiss = this.onDismiss;
                    // The last argument is the literal 0, whereas DispatchLambda passes Y.b_2.F(1)
                    // for the same call.
                    u1_2.q((OrderPageCompanion) this.first, (Function1) this.second, this.enabled, this.visible, this.onClick, dismiss, composer, 0);
                }
                break;
            default:
                Y.o_2 composer2 = (Y.o_2) composerObject;
                // The same test as mode 0. For example, changed 6 masks to 2 and may skip when
                // composer2.B() is true, while changed 1 masks to 1 and always forwards.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer2.B()) {
                    composer2.R();
                } else {
                    i2_2 onValueChange = (i2_2) this.second;
                    boolean isEnabled = this.enabled;
                    // The argument order matches DispatchLambda's default branch, again with 0 as
                    // the last argument.
                    d0.o_2.l(this.onClick, this.onDismiss, (b7.e_2) this.first, onValueChange, isEnabled, this.visible, composer2, 0);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
