/*
 * Lays out one text field when invoked. It widens the stored modifier, applies minHeight, adds a
 * border using borderWidth and builds an x0_2 of 22 colours. It then hands these, together with
 * the stored label, callbacks, flags, interactionSource and padding, to E1_2.a. Most colours are
 * read directly from qa.r_2.y(composer). The others come from the composer's m0_2.a colour, its
 * l0_2.a number and its Q.f0_2.a theme object, each scaled through r0.q_2.c. When the two low bits
 * of p2 equal 2 and composer.B() is true, only composer.R() runs.
 */
package app.ui.components;

import L.e0_2;
import L.f0_2;

import Q.E1_2;
import Q.d0_2;
import Q.l0_2;
import Q.m0_2;
import Q.x0_2;

import Y.b1_2;
import Y.z_2;

import r0.F_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldColorsLambda implements Function2 {
    public final k0.r_2 modifier;
    public final float minHeight;
    public final K.f_2 borderWidth;
    public final String label;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final g0.c_2 placeholder;
    public final Function2 leading;
    public final Function2 trailing;
    public final boolean singleLine;
    public final f0_2 interactionSource;
    public final e0_2 paddingValues;

    public TextFieldColorsLambda(k0.r_2 modifier, float minHeight,
                                 K.f_2 borderWidth,
                                 String label,
                                 Function1 onValueChange, boolean enabled,
                                 g0.c_2 placeholder,
                                 Function2 leading,
                                 Function2 trailing,
                                 boolean singleLine,
                                 f0_2 interactionSource,
                                 e0_2 paddingValues) {
        this.modifier = modifier;
        this.minHeight = minHeight;
        this.borderWidth = borderWidth;
        this.label = label;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.leading = leading;
        this.trailing = trailing;
        this.singleLine = singleLine;
        this.interactionSource = interactionSource;
        this.paddingValues = paddingValues;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Y.o_2 composer = (Y.o_2) p1;
        // The build runs unless the two low bits of p2 equal 2 and composer.B() is true; in that
        // case the else branch calls R().
        if (!((((Number) p2).intValue() & 3) == 2 && composer.B())) {
            // c_2.e is applied with 1f first, and d.c_2.p with minHeight wraps its result.
            k0.r_2 modifier = d.c_2.p(
                    androidx.compose.foundation.layout.c_2.e(this.modifier, 1f),
                    minHeight
            );
            K.f_2 border = this.borderWidth;
            // The same K.f_2 held in border is also passed to E1_2.a, so both calls receive one
            // object.
            k0.r_2 modifier2 = d0.o_2.I(modifier, 1, border, false, 0L, 0L, 28);

            // Each colour is a separate read of qa.r_2.y(composer), and some fields fill several
            // slots. Field h gives both leadingIcon values, f gives four values, g gives both info
            // values and e gives two.
            long labelTextTopP1 = qa.r_2.y(composer).a;
            long labelTextTopSolid = qa.r_2.y(composer).t_3;
            long leadingIconEnabled = qa.r_2.y(composer).h;
            long leadingIconDisabled = qa.r_2.y(composer).h;
            long leadingIconError = qa.r_2.y(composer).e;
            long leadingIconSuccess = qa.r_2.y(composer).f;

            long trailingIconEnabled = qa.r_2.y(composer).e;
            long trailingIconDisabled = qa.r_2.y(composer).d;
            long trailingIconError = qa.r_2.y(composer).f;
            long trailingIconSuccess = qa.r_2.y(composer).f;

            long actionIconEnabled = qa.r_2.y(composer).f;

            long infoEnabled = qa.r_2.y(composer).g;
            long infoDisabled = qa.r_2.y(composer).g;

            z_2 local_content_p2 = m0_2.a;

            // The base colour is the a field of the r0.q_2 read from m0_2.a. It is scaled by the
            // float read from l0_2.a to give labelTextTopTranslucent.
            long a = ((r0.q_2) composer.k(local_content_p2)).a;
            long labelTextTopTranslucent = r0.q_2.c(((Number) composer.k(l0_2.a)).floatValue(), a);

            long a2 = ((r0.q_2) composer.k(local_content_p2)).a;
            b1_2 theme = Q.f0_2.a;
            // Both branches make the same F_2.s call, so i() does not change the colours in this
            // block. The same holds at each later branch pair except the one before
            // labelTextTopTertiary.
            if (((d0_2) composer.k(theme)).i()) {
                F_2.s(a2);
            } else {
                F_2.s(a2);
            }
            // Each derived colour uses r0.q_2.c with a factor. Here it is 0.38 of
            // labelTextTopTranslucent; below it is 0.38 of labelTextDisabledRaw, infoEnabled,
            // leadingIconError and labelTextTopTertiary.
            long labelTextTopError = r0.q_2.c(0.38f, labelTextTopTranslucent);

            // labelTextDisabledRaw is the theme's e() colour at 0.54, and it fills both the ninth
            // and eleventh slots of x0_2.
            long labelTextDisabledRaw = r0.q_2.c(0.54f, ((d0_2) composer.k(theme)).e());
            long a3 = ((r0.q_2) composer.k(local_content_p2)).a;
            if (((d0_2) composer.k(theme)).i()) {
                F_2.s(a3);
            } else {
                F_2.s(a3);
            }
            long labelTextTopDisabled = r0.q_2.c(0.38f, labelTextDisabledRaw);

            long a4 = ((r0.q_2) composer.k(local_content_p2)).a;
            if (((d0_2) composer.k(theme)).i()) {
                F_2.s(a4);
            } else {
                F_2.s(a4);
            }
            long labelTextTopSuccessAlpha = r0.q_2.c(0.38f, infoEnabled);

            long a5 = ((r0.q_2) composer.k(local_content_p2)).a;
            if (((d0_2) composer.k(theme)).i()) {
                F_2.s(a5);
            } else {
                F_2.s(a5);
            }
            long labelTextTopErrorAlpha = r0.q_2.c(0.38f, leadingIconError);

            long themeTextColor = ((d0_2) composer.k(theme)).e();
            long a6 = ((r0.q_2) composer.k(local_content_p2)).a;
            double value;
            // This is the only branch pair whose outcome is kept. With i() true, value is 1 when
            // F_2.s(a6) exceeds 0.5; with i() false, it is 1 when F_2.s(a6) is below 0.5. For
            // example, i() false with 0.3 gives 1, so the factor is 0.74. Exactly 0.5 gives 0
            // either way, so the factor is 0.6.
            if (((d0_2) composer.k(theme)).i()) {
                value = F_2.s(a6) > 0.5 ? 1 : 0;
            } else {
                value = F_2.s(a6) < 0.5 ? 1 : 0;
            }
            long labelTextTopTertiary
                    = r0.q_2.c(value != 1 ? 0.6f : 0.74f, themeTextColor);

            long a8 = ((r0.q_2) composer.k(local_content_p2)).a;
            if (((d0_2) composer.k(theme)).i()) {
                F_2.s(a8);
            } else {
                F_2.s(a8);
            }
            long labelTextTopTertiaryAlpha = r0.q_2.c(0.38f, labelTextTopTertiary);

            // These are twenty-two longs of one type in positional order, so a swap still compiles
            // and would silently move colours between slots.
            x0_2 rTextFieldColors = new x0_2(
                    labelTextTopTranslucent,
                    labelTextTopError,
                    trailingIconDisabled,
                    trailingIconError,
                    labelTextTopSolid,
                    leadingIconEnabled,
                    leadingIconSuccess,
                    leadingIconDisabled,
                    labelTextDisabledRaw,
                    labelTextTopDisabled,
                    labelTextDisabledRaw,
                    infoEnabled,
                    infoDisabled,
                    labelTextTopSuccessAlpha,
                    actionIconEnabled,
                    labelTextTopP1,
                    trailingIconEnabled,
                    leadingIconError,
                    labelTextTopErrorAlpha,
                    trailingIconSuccess,
                    labelTextTopTertiary,
                    labelTextTopTertiaryAlpha
            );

            f0_2 interactionSource = this.interactionSource;
            // The fifth argument is null, and the fixed values 1 and 0 come before border.
            // rTextFieldColors and composer follow, then a final 0.
            E1_2.a(label, onValueChange, modifier2, enabled, null, placeholder, leading, trailing, singleLine,
                    interactionSource, paddingValues, 1, 0, border, rTextFieldColors, composer, 0);
        } else {
            composer.R();
        }
        return Unit.a;
    }
}
