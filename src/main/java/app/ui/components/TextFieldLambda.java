/*
 * Captures the arguments of one m_2.c call and replays them on each invoke, returning
 * Unit.INSTANCE. Before the call, changed gets bit 0 set and then goes through Y.b_2.F. changed1
 * goes through Y.b_2.F without that bit, and changed2 is passed as stored.
 */
package app.ui.components;

import L.e0_2;
import L.f0_2;

import Z0.F_2;

import d2.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final k0.r_2 modifier;
    public final Function1 onValueChange;
    public final boolean singleLine;
    public final f0_2 keyboardOptions;
    public final e0_2 keyboardActions;
    public final g0.c_2 label;
    public final F_2 visualTransformation;
    public final g0.c_2 placeholder;
    public final g0.c_2 trailingIcon;
    public final int changed;
    public final int changed1;
    public final int changed2;

    public TextFieldLambda(String text, boolean enabled, k0.r_2 modifier,
                           Function1 onValueChange, boolean singleLine,
                           f0_2 keyboardOptions,
                           e0_2 keyboardActions,
                           g0.c_2 label,
                           F_2 visualTransformation,
                           g0.c_2 placeholder,
                           g0.c_2 trailingIcon,
                           int changed, int changed1, int changed2) {
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.singleLine = singleLine;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.label = label;
        this.visualTransformation = visualTransformation;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Y.o_2 and, on the next line, p2 must be an Integer; any other type throws
        // ClassCastException.
        Y.o_2 composer = (Y.o_2) p1;
        ((Integer) p2).intValue();
        // For example, changed = 6 reaches F as 7, while changed1 = 6 reaches F as 6, because only
        // the first value gets bit 0.
        int removeUseless = Y.b_2.F(changed | 1);
        int removeUseless1 = Y.b_2.F(changed1);
        int removeUseless2 = changed2;

        // The three integers follow the composer in the order changed, changed1, changed2. All are
        // ints, so a swap would compile, and the order must be kept.
        m_2.c(
                text,
                enabled,
                this.modifier,
                onValueChange,
                singleLine,
                keyboardOptions,
                keyboardActions,
                label,
                visualTransformation,
                placeholder,
                trailingIcon,
                composer,
                removeUseless,
                removeUseless1,
                removeUseless2
        );

        return Unit.INSTANCE;
    }
}
