/*
 * Holds a spacing of 4 and a padding whose first and third arguments both come from Q.O_2.b, with
 * zero as the second.
 */
package app.compose;

public abstract class PaddingDefaults {
    public static final float Spacing;
    public static final D.e0_2 DefaultPadding;

    static {
        Spacing = 4;
        float horizontal = Q.O_2.b;
        DefaultPadding = androidx.compose.foundation.layout.a_2.d(horizontal, 0.0F, horizontal, 10);
    }
}
