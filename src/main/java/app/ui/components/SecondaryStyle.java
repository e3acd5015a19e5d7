/*
 * Singleton d.f_2 style. Its C builds colours from fields b and d of qa.r_2.y(composer), and its H
 * returns the Q_2.b result for five zero floats. Any two SecondaryStyle objects are equal, share
 * one fixed hash and print as "Secondary".
 */
package app.ui.components;

import D.e0_2;

import Q.Q_2;
import Q.n0_2;
import Q.r0_2;

/**
 * Secondary button style.
 */
public final class SecondaryStyle extends d.f_2 {

    public static final SecondaryStyle INSTANCE = new SecondaryStyle();

    @Override
    public final n0_2 C(Y.o_2 composer) {
        composer.X(-1339122933);
        e0_2 contentPadding = Q_2.a;
        // The slots are b, d, b again, and d passed through r0.q_2.c with 0.4. This mirrors
        // PrimaryStyle, with b and d in place of l and m.
        n0_2 colors = Q_2.a(
                qa.r_2.y(composer).b, qa.r_2.y(composer).d,
                qa.r_2.y(composer).b, r0.q_2.c(0.4f, qa.r_2.y(composer).d),
                composer,
                0, 0
        );
        composer.p(false);
        return colors;
    }

    @Override
    public final r0_2 H(Y.o_2 composer) {
        composer.X(-1182972061);
        float f = 0;
        // The two trailing ints are 28086 and 0, the reverse placement of PrimaryStyle's 0 and 31.
        r0_2 rColorShape = Q_2.b(f, f, f, f, f, composer, 28086, 0);
        composer.p(false);
        return rColorShape;
    }

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof SecondaryStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -256869149;
    }

    @Override
    public final String toString() {
        return "Secondary";
    }

}
