/*
 * Builds one button each time it is invoked with a composer and an integer. It takes the shape and
 * colours from the stored d.f_2 style, a corner shape sized by RegularStyle.Size, zero padding,
 * and a click object kept in the composer through L() and i0(). It also builds a content block
 * from C7.a_2, then passes all of these to Tb.l_2.a. Every input is captured once in the
 * constructor and only read on each invoke.
 */
package app.ui.components;

import D.e0_2;

import Q.n0_2;
import Q.r0_2;

import Y.Y_2;
import Y.a1_2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final d.f_2 style;
    public final OffsetHolder holder;
    public final boolean enabled;
    public final View view;
    public final Function0 onClick;
    public final k0.r_2 modifier;
    public final boolean checked;
    public final g1.c_2 shape;
    public final g0.c_2 content;
    public final r0.m_2 colors;
    public final a1_2 textStyle;
    public final Y_2 composer;

    public ButtonLambda(d.f_2 style, OffsetHolder holder, boolean enabled, View view, Function0 onClick,
                        k0.r_2 modifier, boolean checked, g1.c_2 shape,
                        g0.c_2 content, r0.m_2 colors, a1_2 textStyle,
                        Y_2 composer) {
        RegularStyle regular = RegularStyle.INSTANCE;
        this.style = style;
        this.holder = holder;
        this.enabled = enabled;
        this.view = view;
        this.onClick = onClick;
        this.modifier = modifier;
        this.checked = checked;
        this.shape = shape;
        this.content = content;
        this.colors = colors;
        this.textStyle = textStyle;
        this.composer = composer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Y.o_2 composer = (Y.o_2) p1;
        // When the two low bits of p2 equal 2 and composer.B() is true, only composer.R() runs and
        // nothing is built. Any other value takes the build path; for example, p2 = 3 gives 3 & 3
        // = 3 and p2 = 0 gives 0.
        if (((((Number) p2).intValue() & 3) == 2 && composer.B())) {
            composer.R();
            return Unit.a;
        } else {
            d.f_2 style = this.style;
            r0_2 shape = style.H(composer);
            RegularStyle regular = RegularStyle.INSTANCE;
            // The corner shape comes from K.g.a applied to RegularStyle.Size (12), not from the
            // style object.
            K.f_2 cornerShape = K.g.a(RegularStyle.Size);
            float f = 0;
            e0_2 padding = new e0_2(f, f, f, f);

            n0_2 buttonColors = style.C(composer);
            // composer.X here is paired with composer.p(false) below, and the caching steps must
            // stay between the two calls.
            composer.X(1663769326);
            OffsetHolder holder = this.holder;
            boolean changed = composer.i(holder);
            boolean enabled = this.enabled;
            changed |= composer.h(enabled);
            View view = this.view;
            changed |= composer.i(view);
            Function0 onClick = this.onClick;
            changed |= composer.g(onClick);
            Object remembered = composer.L();
            // The four check results for holder, enabled, view and onClick are OR-ed together. If
            // any is true, or L() returns the Y.k.a marker, a new S4.a_2 is built from those same
            // four values and stored with i0(). Otherwise the object returned by L() is reused.
            if (changed || remembered == Y.k.a) {
                remembered = new S4.a_2(holder, enabled, view, onClick, 1);
                composer.i0(remembered);
            }
            Function0 onClick2 = (Function0) remembered;
            composer.p(false);

            g0.c_2 content = this.content;
            a1_2 textStyle = this.textStyle;
            Y_2 owner = this.composer;

            g0.c_2 buttonContent = g0.i_2.d(-2052120709, new C7.a_2(this.shape, content, this.colors, textStyle, owner), composer);
            // The cached handler goes first, the result of H goes in the shape slot, and
            // cornerShape follows it. The sixth argument is null and the zero padding is eighth.
            Tb.l_2.a(onClick2, this.modifier, this.checked, shape, cornerShape, null, buttonColors, padding, buttonContent, composer, 905969664, 72);
            return Unit.a;
        }
    }
}
