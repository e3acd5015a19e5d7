/*
 * Composable lambda that renders Dialogs.DialogContent for a captured DropdownState, enabled flag
 * and index, leaving the other dialog parameters at null or false defaults.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.phone.DropdownState;

import runtime.Composer;

import widgets.Dialogs;

public final class ComposableDialog implements Function2 {
    public final DropdownState dialog;
    public final boolean enabled;
    public final int index;

    public ComposableDialog(int i, DropdownState dialog, boolean z) {
        this.enabled = z;
        this.dialog = dialog;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the group when the low two flag bits equal 2 and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Dialogs.DialogContent(this.enabled, this.dialog, null, null, false, false, null, null, this.index, composer, 64, 252);
        }
        return Unit.INSTANCE;
    }
}
