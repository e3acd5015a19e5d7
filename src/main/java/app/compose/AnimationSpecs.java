package app.compose;

public abstract class AnimationSpecs {
    public static final w.E0_2 QuickSpec = new w.E0_2(120, w.A.a, 2);
    /**
     * Slow and Medium share the curve (0.4, 0.6); they differ only in 150 versus 120.
     */
    public static final w.E0_2 SlowSpec = new w.E0_2(150, new w.v_2(0.4F, 0.6F), 2);
    public static final w.E0_2 MediumSpec = new w.E0_2(120, new w.v_2(0.4F, 0.6F), 2);
}
