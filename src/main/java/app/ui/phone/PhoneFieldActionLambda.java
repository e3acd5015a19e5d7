/*
 * Restartable composable callback with two variants, chosen by the constructor. The SheetItem
 * constructor sets kind 0 and renders PhoneComponents.itemCard; the label constructor sets kind 1
 * and renders Widgets.actionField. Both forward the captured modifier, enabled flag, action and
 * defaults mask, along with the captured change mask with its lowest bit set.
 */
package app.ui.phone;

import composable.ComposableContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lang.FunctionType;
import runtime.Composer;
import runtime.Updater;
import ui.ComposeModifier;
import widgets.Widgets;

public final class PhoneFieldActionLambda implements Function2 {
    public final int kind;
    public final ComposeModifier modifier;
    /**
     * Holds the SheetItem for kind 0 or the label String for kind 1. invoke casts it according to
     * kind, so the payload and kind must stay paired.
     */
    public final Object payload;
    public final boolean enabled;
    /**
     * Either a ComposableContent (kind 0) or a Function0 (kind 1), cast by kind in the same way as
     * payload.
     */
    public final FunctionType action;
    public final int changed;
    public final int defaults;

    public PhoneFieldActionLambda(ComposeModifier modifier, SheetItem item, boolean enabled, ComposableContent action, int changed, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.payload = item;
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    public PhoneFieldActionLambda(ComposeModifier modifier, boolean enabled, String label, Function0 action, int changed, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.payload = label;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (this.kind) {
            case 0 -> {
                final Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // changed | 0x1 sets bit zero, so 4 becomes 5, before Updater.updateChangedFlags
                // adjusts the mask for the call.
                PhoneComponents.itemCard(this.modifier, (SheetItem) this.payload, this.enabled, (ComposableContent) this.action, composer, Updater.updateChangedFlags(this.changed | 0x1), this.defaults);
                return Unit.INSTANCE;
            }
            default -> {
                final Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Widgets.actionField(this.modifier, this.enabled, (String) this.payload, (Function0) this.action, composer, Updater.updateChangedFlags(this.changed | 0x1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
