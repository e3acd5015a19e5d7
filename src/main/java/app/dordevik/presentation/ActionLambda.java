/*
 * A Function2 with two modes that captures arguments when constructed and, when invoked with a
 * composer object and an Integer, hands them to one of two static calls before returning Unit. The
 * constructor that ran sets mode, which picks the call: u1_2.f for the sheet-item form and O1_2.b
 * for the click form.
 */
package app.dordevik.presentation;

import K8.O1_2;

import com.google.android.gms.internal.measurement.u1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.phone.X0_2;

public final class ActionLambda implements Function2 {
    /**
     * The sheet-item constructor sets 0 and the click constructor sets 1; invoke treats any value
     * other than 0 as the click case.
     */
    public final int mode;
    public final Object first;
    public final boolean enabled;
    public final boolean visible;
    public final Object second;

    /**
     * flags is accepted but not stored; invoke passes the fixed value 24647 to Y.b_2.F instead.
     */
    public ActionLambda(X0_2 sheetItem, boolean enabled, boolean visible, p0.s_2 content, int flags) {
        this.mode = 0;
        this.first = sheetItem;
        this.enabled = enabled;
        this.visible = visible;
        this.second = content;
    }

    /**
     * isLoading is stored in visible and onClick in first, so in mode 1 these fields hold
     * click-button state.
     */
    public ActionLambda(boolean enabled, boolean isLoading, Function0 onClick, String text, int flags) {
        this.mode = 1;
        this.enabled = enabled;
        this.visible = isLoading;
        this.first = onClick;
        this.second = text;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0:
                Y.o_2 composer = (Y.o_2) composerObject;
                ((Integer) changedObject).getClass();
                int updatedFlags = Y.b_2.F(24647);
                X0_2 sheetItem = (X0_2) this.first;
                boolean useDarkTheme = this.visible;
                u1_2.f(sheetItem, this.enabled, useDarkTheme, (p0.s_2) this.second, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Y.o_2 composer2 = (Y.o_2) composerObject;
                ((Integer) changedObject).getClass();
                int updatedFlags2 = Y.b_2.F(1);
                Function0 onClick = (Function0) this.first;
                String text = (String) this.second;
                O1_2.b(this.enabled, this.visible, onClick, text, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
