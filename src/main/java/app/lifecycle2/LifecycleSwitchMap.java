package app.lifecycle2;

import androidx.lifecycle.t_2;

public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$t_2;

    static {
        int[] is = new int[t_2.values().length];
        try {
            is[t_2.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[t_2.ON_DESTROY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$t_2 = is;
    }
}
