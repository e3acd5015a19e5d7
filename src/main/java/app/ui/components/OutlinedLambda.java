/*
 * Stores the arguments of one d2.o_2.a call and replays them each time it is invoked with a
 * composer, returning Unit.a. Before the call, changedBits gets its lowest bit set and then goes
 * through Y.b_2.F. flags0, flags1 and flags2 are passed as stored.
 */
package app.ui.components;

import U0.P_2;

import e7.s_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedLambda implements Function2 {
    public final s_2 state;
    public final Function1 onValueChange;
    public final P_2 textStyle;
    public final k0.r_2 modifier;
    public final Map labels;
    public final int flags0;
    public final int flags1;
    public final int changedBits;
    public final int flags2;

    public OutlinedLambda(s_2 state, Function1 onValueChange, P_2 textStyle,
                          k0.r_2 modifier, Map labels,
                          int flags0, int flags1, int changedBits, int flags2) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.labels = labels;
        this.flags0 = flags0;
        this.flags1 = flags1;
        this.changedBits = changedBits;
        this.flags2  = flags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Y.o_2 composer = (Y.o_2) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set before conversion, so changedBits 4 becomes 5, while 5 stays 5.
        int removeUseless = Y.b_2.F(changedBits | 1);
        P_2 textStyle = this.textStyle;
        int flags1 = this.flags1;
        int flags2 = this.flags2;
        // Several arguments are plain ints at fixed positions: flags0 and flags1 come before the
        // composer, and the converted value and flags2 come after it. Swapping them would still
        // compile, so keep this order.
        d2.o_2.a(
                state,
                onValueChange,
                textStyle,
                this.modifier,
                labels,
                flags0,
                flags1,
                composer,
                removeUseless,
                flags2
        );
        return Unit.a;
    }
}
