/*
 * Captures every argument of one LabelFields.labelField call (modifier, label, enabled and error
 * flags, placeholder and value-change callback) and replays it on each invocation without skip
 * checks.
 */
package app.ui.phone;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.Updater;
import ui.ComposeModifier;
import widgets.LabelFields;

public final class PhoneLabelLambda implements Function2 {
    public final ComposeModifier modifier;
    public final String label;
    public final boolean enabled;
    public final String placeholder;
    public final boolean isError;
    public final kotlin.jvm.functions.Function1 onValueChange;
    /**
     * Original change mask. invoke sets its lowest bit before Updater.updateChangedFlags, so 0
     * becomes 1.
     */
    public final int changed;
    /**
     * Defaults mask, forwarded unchanged.
     */
    public final int defaults;

    public PhoneLabelLambda(final ComposeModifier modifier, final String label, final boolean enabled, final String placeholder, final boolean isError, final kotlin.jvm.functions.Function1 onValueChange, final int changed, final int defaults) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.isError = isError;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        // Argument order follows labelField's parameters. label and placeholder are both Strings,
        // so swapping them would still compile.
        LabelFields.labelField(this.modifier, this.label, this.enabled, this.placeholder, this.isError, this.onValueChange, composer, Updater.updateChangedFlags(this.changed | 0x1), this.defaults);
        return Unit.INSTANCE;
    }
}
