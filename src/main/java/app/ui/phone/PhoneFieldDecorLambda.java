/*
 * Captures every argument of one PhoneComponents.itemRow call and replays it when invoked with a
 * composer. It never checks the change mask or the composer's skipping state, so every invocation
 * renders the row.
 */
package app.ui.phone;

import focus.FocusTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.Updater;
import ui.ComposeModifier;

public final class PhoneFieldDecorLambda implements Function2 {
    public final SheetItem item;
    public final boolean enabled;
    public final int index;
    public final ComposeModifier modifier;
    public final Function1 onChange;
    public final int paddingStart;
    public final int paddingEnd;
    public final FocusTarget shape;
    public final boolean hasIcon;
    public final boolean selected;
    /**
     * Change mask of the original call. invoke sets its lowest bit, so 0 becomes 1, and passes the
     * result through Updater.updateChangedFlags.
     */
    public final int changed;
    /**
     * Defaults mask, forwarded unchanged to itemRow.
     */
    public final int defaults;

    public PhoneFieldDecorLambda(final SheetItem item, final boolean enabled, final int index, final ComposeModifier modifier, final Function1 onChange, final int paddingStart, final int paddingEnd, final FocusTarget shape, final boolean hasIcon, final boolean selected, final int changed, final int defaults) {
        this.item = item;
        this.enabled = enabled;
        this.index = index;
        this.modifier = modifier;
        this.onChange = onChange;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.shape = shape;
        this.hasIcon = hasIcon;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        // Argument order must match itemRow's parameters. The two padding ints and index share a
        // type, and so do the three booleans, so a swap would still compile.
        PhoneComponents.itemRow(this.item, this.enabled, this.index, this.modifier, this.onChange, this.paddingStart, this.paddingEnd, this.shape, this.hasIcon, this.selected, composer, Updater.updateChangedFlags(this.changed | 0x1), this.defaults);
        return Unit.INSTANCE;
    }
}
