package app.compose;

public abstract class Defaults {
    public static final float DefaultSize;

    static {
        w.v_2 easing = w.A.a;
        // Set once when the class loads; being final, it never changes.
        DefaultSize = 16;
    }
}
