/*
 * Wraps a Q.B_2 built from a start state, the DrawerDefaults spring spec, a confirm callback and
 * two lambdas that capture this holder.
 */
package app.compose;

import kotlin.jvm.functions.Function1;

public final class DrawerStateHolder {
    public final Q.B_2 delegate;

    public DrawerStateHolder(Q.I0_2 state, Function1 confirmValueChange) {
        w.E0_2 animationSpec = DrawerDefaults.DefaultSpringSpec;
        this.delegate = new Q.B_2(state, new D0.N_2(16, this), new C0.b_2(22, this), animationSpec, confirmValueChange);
    }

    public static final g1.c_2 requireDensity(app.compose.DrawerStateHolder drawerStateHolder) {
        // getClass() throws NullPointerException on a null holder. A non-null holder always
        // reaches the IllegalArgumentException below, so this method never returns normally.
        drawerStateHolder.getClass();
        throw new IllegalArgumentException(("The density on DrawerState (" + drawerStateHolder
                + ") was not set. Did you use DrawerState with the Drawer composable?").toString());
    }
}
