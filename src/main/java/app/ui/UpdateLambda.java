/*
 * Composable lambda with two variants, chosen by which constructor was used. The Modifier-first
 * constructor sets $id$ to 0 and routes to w1.f, while the boolean-first one sets 1 and routes to
 * J2_2.w. Both pass the stored changed mask with its low bit set, the track index, the composer,
 * the modifier and the enabled flag.
 */
package app.ui;

import com.google.android.gms.internal.measurement.J2_2;
import com.google.android.gms.internal.measurement.w1;

import modifier.Modifier;
import runtime.ChangedFlags;
import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateLambda implements Function2 {
    public final int $id$;
    public final Modifier $state;
    public final boolean $enabled;
    public final int $changed;
    public final int $trackIndex;

    /**
     * Argument order alone picks the variant, so swapping the first two arguments at a call site
     * switches which target is called.
     */
    public UpdateLambda(Modifier state, boolean enabled, int changed, int trackIndex) {
        this.$id$ = 0;
        this.$state = state;
        this.$enabled = enabled;
        this.$changed = changed;
        this.$trackIndex = trackIndex;
    }

    public UpdateLambda(boolean enabled, Modifier state, int changed, int trackIndex) {
        this.$id$ = 1;
        this.$enabled = enabled;
        this.$state = state;
        this.$changed = changed;
        this.$trackIndex = trackIndex;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int id = this.$id$;
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        switch (id) {
            case 0:
                // OR-ing 1 sets the low bit before the update, so a stored $changed of 6 becomes
                // 7; the default branch does the same.
                int flags = ChangedFlags.update(this.$changed | 1);
                boolean enabled = this.$enabled;
                w1.f(flags, this.$trackIndex, composer, this.$state, enabled);
                return Unit.INSTANCE;
            default:
                int flags2 = ChangedFlags.update(this.$changed | 1);
                Modifier state = this.$state;
                J2_2.w(flags2, this.$trackIndex, composer, state, this.$enabled);
                return Unit.INSTANCE;
        }
    }
}
