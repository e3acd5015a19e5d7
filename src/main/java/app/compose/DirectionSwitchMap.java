/*
 * Builds an int table once, when the class loads, with one slot per LayoutDirection constant, for
 * use by a switch over layout direction.
 */
package app.compose;

public abstract class DirectionSwitchMap {
    // Maps layout direction ordinals to switch case indices.
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

    static {
        int[] map = new int[androidx.compose.ui.unit.LayoutDirection.values().length];
        // A NoSuchFieldError here is swallowed, so the slot stays at zero.
        try {
            androidx.compose.ui.unit.LayoutDirection ltr = androidx.compose.ui.unit.LayoutDirection.Ltr;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = map;
    }
}
