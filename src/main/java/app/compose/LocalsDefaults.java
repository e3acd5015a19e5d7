/*
 * Declares two shared values, built once at class load from Q.e0_2.w and Q.e0_2.v.
 */
package app.compose;

public abstract class LocalsDefaults {
    public static final Y.b1_2 DefaultLocal = new Y.b1_2(Q.e0_2.w);
    public static final Y.z_2 CompositionLocalStore = Y.b_2.m(Q.e0_2.v);
}
