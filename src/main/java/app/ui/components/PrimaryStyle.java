/*
 * Singleton d.f_2 style. Its C builds colours from fields l and m of qa.r_2.y(composer), and its H
 * returns the Q_2.b result for five zero floats. Any two PrimaryStyle objects are equal, share one
 * fixed hash and print as "Primary".
 */
package app.ui.components;

import D.e0_2;

import Q.Q_2;
import Q.n0_2;
import Q.r0_2;

/**
 * Primary button style.
 */
public final class PrimaryStyle extends d.f_2 {

    public static final PrimaryStyle INSTANCE = new PrimaryStyle();

    @Override
    public final n0_2 C(Y.o_2 composer) {
        composer.X(-585272451);
        e0_2 contentPadding = Q_2.a;
        // The four colour slots are l, m, l again, and m passed through r0.q_2.c with 0.4.
        n0_2 colors = Q_2.a(
                qa.r_2.y(composer).l,
                qa.r_2.y(composer).m,
                qa.r_2.y(composer).l,
                r0.q_2.c(0.4f, qa.r_2.y(composer).m),
                composer, 0, 0
        );
        composer.p(false);
        return colors;
    }

    @Override
    public final r0_2 H(Y.o_2 composer) {
        composer.X(1046173141);
        // The last two ints here are 0 and 31, whereas SecondaryStyle passes 28086 and 0 in the
        // same places.
        r0_2 rColorShape = Q_2.b(0f, 0f, 0f, 0f, 0f, composer, 0, 31);
        composer.p(false);
        return rColorShape;
    }

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        // Equality depends only on type, since there is no state to compare.
        if (!(p1 instanceof PrimaryStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1748817615;
    }

    @Override
    public final String toString() {
        return "Primary";
    }

}
