/*
 * Stores a text, a modifier and an integer flag word, and when invoked with a composer and an
 * Integer forwards them to one of two text-rendering composables. The variant set by the
 * constructor picks which one; invoke returns Unit either way.
 */
package app.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import labels.LabelText;
import runtime.ComposerNodeRef;
import runtime.Updater;
import ui.ComposeModifier;

public final class ActionLambda implements Function2 {
    // Selects which composable invoke() delegates to.
    public final int variant;
    public final String text;
    public final ComposeModifier modifier;
    public final int flags;

    /**
     * Selects variant 0. The stored flags are later OR-ed with 1 and passed through
     * Updater.groupKey before the call.
     */
    public ActionLambda(int flags, String text, ComposeModifier modifier) {
        this.variant = 0;
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Selects variant 1. Here flags is handed on unchanged as the last argument of
     * LabelText.render, and the group value is built from the constant 1 instead.
     */
    public ActionLambda(String text, ComposeModifier modifier, int ignored, int flags) {
        this.variant = 1;
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * The first argument is cast to the composer. The second is only cast to Integer and
     * dereferenced, so a null or non-Integer argument fails before anything is rendered.
     */
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                ComposerNodeRef composer = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                int changed = Updater.groupKey(flags | 1);
                com.google.android.gms.internal.measurement.w1.e(changed, composer, text, modifier);
                return Unit.INSTANCE;
            }
            default: {
                ComposerNodeRef composer2 = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                int changed2 = Updater.groupKey(1);
                ComposeModifier labelModifier = modifier;
                int defaults = flags;
                String label = text;
                LabelText.render(label, labelModifier, composer2, changed2, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
