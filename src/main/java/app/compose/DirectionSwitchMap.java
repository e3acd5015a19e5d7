package app.compose;

public abstract class DirectionSwitchMap {
    // Maps layout direction ordinals to switch case indices.
    public static final int[] $SwitchMap$g1$m_2;

    static {
        int[] map = new int[g1.m_2.values().length];
        try {
            g1.m_2 ltr = g1.m_2.Ltr;
            // Index 1 is fixed rather than taken from Ltr.ordinal(), so the enum's constant order
            // matters.
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$g1$m_2 = map;
    }
}
