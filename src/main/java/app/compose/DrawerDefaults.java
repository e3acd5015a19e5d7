/*
 * Holds drawer spacing and width constants and a shared spring spec, and remembers a
 * DrawerStateHolder through d2.X_2.H using a saver built from Q.F0_2.d.
 */
package app.compose;

import kotlin.jvm.functions.Function0;

public abstract class DrawerDefaults {
    public static final float DrawerSpacing;
    public static final float DrawerMaxWidth;
    public static final w.E0_2 DefaultSpringSpec;

    static {
        DrawerSpacing = 56;
        DrawerMaxWidth = 400;
        DefaultSpringSpec = new w.E0_2(256, null, 6);
    }

    public static final app.compose.DrawerStateHolder rememberDrawerState(Y.o_2 composer) {
        Q.F0_2 initialValue = Q.F0_2.d;
        Object[] inputs = new Object[0];
        D.Y_2 saveLambda = new D.Y_2(initialValue, 1);
        T6.d_2 defaultSaver = h0.n_2.a;
        T6.d_2 saver = new T6.d_2(28, Q.i0_2.y, saveLambda);
        boolean changed = composer.g(initialValue);
        Object invalid = composer.L();
        // invalid starts as the result of composer.L(). A new J0.o0_2 is built and passed to
        // composer.i0 when changed is true or that result equals Y.k.a; otherwise the earlier
        // object is reused as the factory.
        if (changed || invalid == Y.k.a) {
            invalid = new J0.o0_2(initialValue, 1);
            composer.i0(invalid);
        }
        // The cast requires d2.X_2.H to return a DrawerStateHolder.
        return (DrawerStateHolder) d2.X_2.H(inputs, saver, (Function0) invalid, composer, 0, 4);
    }
}
