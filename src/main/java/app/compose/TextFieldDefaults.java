/*
 * Provides size and padding constants and two functions that take a composer and packed change
 * flags. TextFieldContent packs change bits for each parameter into dirty and dirty1. It then
 * either takes the composer.R() branch or derives the shown text and a Q.T0_2 state, picks label
 * colors and hands everything to Q.Z0_2.b. PlaceholderText does the same bit work for its own
 * parameters and optionally wraps its content in a text style. When composer.t() is non-null, both
 * store a Q.C2_2 or Q.D2_2 in it, built from their original arguments.
 */
package app.compose;

import kotlin.jvm.functions.Function2;

public abstract class TextFieldDefaults {
    public static final long ZeroInsets = g1.b_2.a(0, 0, 0, 0);
    public static final float MinWidth;
    public static final float MinHeight;
    public static final k0.r_2 ContentPadding;

    static {
        MinWidth = 16;
        MinHeight = 12;
        k0.o_2 modifier = k0.o_2.b;
        float size = 48;
        ContentPadding = androidx.compose.foundation.layout.c_2.a(modifier, size, size);
    }

    public static final void TextFieldContent(Q.O2_2 value, String label, Function2 placeholder, Z0.H_2 labelPosition, g0.c_2 leadingIcon, g0.c_2 trailingIcon, Function2 prefix, Function2 suffix, boolean enabled, boolean singleLine, boolean readOnly, B.k interactionSource, D.e0_2 contentPadding, r0.J_2 textStyle, Q.r2_2 colors, g0.c_2 supporting, Y.o_2 composer, int changed, int changed1) {
        composer.Z(341783750);
        // Collect which parameters changed since the last composition.
        int dirty;
        // Each parameter owns two flag bits: value uses mask 6 and label uses mask 48, up to
        // singleLine at mask 805306368. When the caller left a slot zero, it gets its upper bit
        // (4, 32, ...) if the composer check returns true, else its lower bit (2, 16, ...). A
        // nonzero slot passes through unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.g(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(placeholder) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(labelPosition) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.i(leadingIcon) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.i(trailingIcon) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.i(prefix) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.i(suffix) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.h(enabled) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.h(singleLine) ? 536870912 : 268435456;
        }
        int dirty1;
        // dirty1 repeats the same scheme for the six later parameters, from readOnly at mask 6 to
        // supporting at mask 196608.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(readOnly) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composer.g(interactionSource) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composer.g(contentPadding) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composer.g(textStyle) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirty1 |= composer.g(colors) ? 16384 : 8192;
        }
        if ((changed1 & 196608) == 0) {
            dirty1 |= composer.i(supporting) ? 131072 : 65536;
        }
        // 306783379 is bit 0 plus the lower bit of each of the ten slots, and 306783378 is the
        // same value without bit 0. The test therefore holds only when bit 0 is clear and every
        // slot has its lower bit set; for example, 2|16|128|...|268435456 = 306783378 passes.
        // 74899 and 74898 apply the same test to the six slots of dirty1, and composer.B() must
        // also return true.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 74899) == 74898 && composer.B()) {
            composer.R();
        } else {
            // The non-short-circuit | evaluates both sides. The cached value is rebuilt when the
            // label flags under mask 112 read exactly 32, when the labelPosition flags read
            // exactly 2048, or when the stored value equals Y.k.a.
            boolean invalid = (dirty & 112) == 32 | (dirty & 7168) == 2048;
            Object transformed = composer.L();
            if (invalid || transformed == Y.k.a) {
                transformed = labelPosition.a(new U0.g(6, label, null));
                composer.i0(transformed);
            }
            String text = ((Z0.E_2) transformed).a.e;
            Q.T0_2 state;
            // (dirty1 >> 3) & 14 moves the interactionSource flags from bits 4-6 into bits 1-3;
            // for example, 32 becomes 4. A true result gives Focused whatever the text is;
            // otherwise an empty text gives UnfocusedEmpty and any other text gives
            // UnfocusedNotEmpty.
            if ((Boolean) f9.M0_2.I(interactionSource, composer, (dirty1 >> 3) & 14).getValue()) {
                state = Q.T0_2.Focused;
            } else if (text.length() == 0) {
                state = Q.T0_2.UnfocusedEmpty;
            } else {
                state = Q.T0_2.UnfocusedNotEmpty;
            }
            Q.v2_2 labelColor = new Q.v2_2(
                    colors,
                    singleLine,
                    readOnly,
                    interactionSource
            );
            Y.b1_2 localStyles = Q.W2_2.b;
            Q.V2_2 styles = (Q.V2_2) composer.k(localStyles);
            U0.P_2 primaryStyle = styles.g;
            long primaryColor = primaryStyle.b();
            long unspecified = r0.q_2.l;
            boolean primaryUnspecified = r0.q_2.d(primaryColor, unspecified);
            U0.P_2 secondaryStyle = styles.l;
            boolean hasCustomTextStyle;
            // This is an exclusive or: it is true only when exactly one of the primary and
            // secondary style colors equals unspecified. When both equal it or neither does, the
            // result is false and both label colors keep the values read from the styles.
            if (primaryUnspecified && !r0.q_2.d(secondaryStyle.b(), unspecified) || !r0.q_2.d(primaryStyle.b(), unspecified) && r0.q_2.d(secondaryStyle.b(), unspecified)) {
                hasCustomTextStyle = true;
            } else {
                hasCustomTextStyle = false;
            }
            Q.Z0_2 decoration = Q.Z0_2.b;
            // Each of the two color blocks makes two X calls and then two p(false) calls, on
            // either path of its if.
            composer.X(1578865765);
            long secondaryLabelColor = ((Q.V2_2) composer.k(localStyles)).l.b();
            if (hasCustomTextStyle) {
                composer.X(-1572851052);
                // The color is replaced by the labelColor result for the current state only when
                // hasCustomTextStyle is true and the style color equals 16L.
                if (secondaryLabelColor == 16L) {
                    secondaryLabelColor = ((r0.q_2) labelColor.invoke(state, composer, 0)).a;
                }
            } else {
                composer.X(780548205);
            }
            composer.p(false);
            composer.p(false);
            composer.X(1578871879);
            long primaryLabelColor = ((Q.V2_2) composer.k(localStyles)).g.b();
            if (hasCustomTextStyle) {
                composer.X(-1572659596);
                if (primaryLabelColor == 16L) {
                    primaryLabelColor = ((r0.q_2) labelColor.invoke(state, composer, 0)).a;
                }
            } else {
                composer.X(780554381);
            }
            composer.p(false);
            composer.p(false);
            // leadingIcon is passed only as a boolean here. The g0.i_2.d lambda captures the
            // icons, the text, hasCustomTextStyle and the other remaining parameters.
            decoration.a(state, secondaryLabelColor, primaryLabelColor, labelColor, leadingIcon != null, g0.i_2.d(225557475, new Q.B2_2(leadingIcon, trailingIcon, text, colors, singleLine, readOnly, interactionSource, prefix, suffix, textStyle, value, placeholder, enabled, contentPadding, hasCustomTextStyle, supporting), composer), composer, 1769472);
        }
        // This runs after either branch. The stored Q.C2_2 receives the caller's changed and
        // changed1, not the computed dirty values.
        Y.s0_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new Q.C2_2(value, label, placeholder, labelPosition, leadingIcon, trailingIcon, prefix, suffix, enabled, singleLine, readOnly, interactionSource, contentPadding, textStyle, colors, supporting, changed, changed1);
        }
    }

    public static final void PlaceholderText(long value, U0.P_2 textStyle, Function2 content, Y.o_2 composer, int changed, int changed1) {
        composer.Z(-399493340);
        int dirty = (composer.f(value) ? 4 : 2) | changed;
        int styleDefaulted = changed1 & 2;
        int dirtyStyle;
        // When changed1 has bit 2 set, the style slot gets both bits (48) and textStyle is
        // replaced with null before it is used.
        if (styleDefaulted != 0) {
            dirtyStyle = dirty | 48;
        } else {
            dirtyStyle = dirty | (composer.g(textStyle) ? 32 : 16);
        }
        if ((changed1 & 4) != 0) {
            dirtyStyle |= 384;
        } else if ((changed & 384) == 0) {
            dirtyStyle |= composer.g(null) ? 256 : 128;
        }
        int dirtyAll = dirtyStyle | (composer.i(content) ? 2048 : 1024);
        // 1171 is bit 0 plus the lower bits 2, 16, 128 and 1024. The 48 set for a defaulted style
        // includes 16, so a defaulted style alone does not keep the R() branch from being taken.
        if ((dirtyAll & 1171) == 1170 && composer.B()) {
            composer.R();
        } else {
            if (styleDefaulted != 0) {
                textStyle = null;
            }
            g0.c_2 inner = g0.i_2.d(494684590, new Q.E2_2(value, null, content), composer);
            // A non-null style sends inner through Q.U2_2.a with flags ((dirtyAll >> 3) & 14) |
            // 48; for example, a style slot of 32 gives 4 | 48 = 52. A null style invokes inner
            // directly with 6.
            if (textStyle != null) {
                composer.X(2115969060);
                Q.U2_2.a(textStyle, inner, composer, ((dirtyAll >> 3) & 14) | 48);
            } else {
                composer.X(2115970696);
                inner.invoke(composer, Integer.valueOf(6));
            }
            composer.p(false);
        }
        // finalStyle is null when the style was defaulted, and the stored Q.D2_2 keeps the
        // original changed and changed1.
        U0.P_2 finalStyle = textStyle;
        Y.s0_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new Q.D2_2(value, finalStyle, content, changed, changed1);
        }
    }

    /**
     * Returns the F field of measurable.i() when that object is an H0.v_2; for null or any other
     * type, the result is null.
     */
    public static final Object findSemanticsValue(H0.J_2 measurable) {
        H0.v_2 properties;
        Object obj;
        Object properties2 = measurable.i();
        if (properties2 instanceof H0.v_2) {
            properties = (H0.v_2) properties2;
        } else {
            properties = null;
        }
        if (properties != null) {
            obj = properties.F;
        } else {
            obj = null;
        }
        return obj;
    }
}
