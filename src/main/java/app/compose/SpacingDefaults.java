/*
 * Holds one spacing constant, SmallSpacing, set to 4 during class initialization.
 */
package app.compose;

public abstract class SpacingDefaults {
    public static final float SmallSpacing;

    static {
        SmallSpacing = ((float) 4);
    }
}
