/*
 * Builds an int table at class load, sized to the number of Q.T0_2 constants, that maps indices 0,
 * 1 and 2 to case numbers 1, 2 and 3.
 */
package app.compose;

public abstract class TypeSwitchMap {
    // Maps input state ordinals to switch case indices.
    public static final int[] $SwitchMap$Q$T0_2;

    static {
        int[] map = new int[Q.T0_2.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$Q$T0_2 = map;
    }
}
