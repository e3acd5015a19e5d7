/*
 * Composable lambda that renders one row, chosen by variant: a dialog row for a DropdownState, an
 * option row for a RowModel, or a toggle row for a CheckboxController. The index and changed
 * fields swap roles between constructors. For the dialog row, index is a row position and changed
 * is the flags word. For the other two rows, index carries the flags and changed is passed as a
 * trailing int.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import model.RowModel;

import options.OptionViews;

import app.ui.phone.CheckboxController;
import app.ui.phone.DropdownState;
import app.ui.phone.FieldRows;

import runtime.ChangedFlags;
import runtime.Composer;

import screens.Screens;

import ui.Modifier;

public final class ComposableRow implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final boolean enabled;
    public final Object subject;
    public final int index;
    public final Modifier modifier;
    public final int changed;

    /**
     * Always builds variant 0, the dialog row.
     */
    public ComposableRow(boolean z, DropdownState dropdown, int i, Modifier modifier, int i2) {
        this.variant = 0;
        this.enabled = z;
        this.subject = dropdown;
        this.index = i;
        this.modifier = modifier;
        this.changed = i2;
    }

    /**
     * Variant comes from i3; i is stored as index and later becomes the flags word, while i2 is
     * stored as changed.
     */
    public ComposableRow(Object obj, boolean z, Modifier modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.subject = obj;
        this.enabled = z;
        this.modifier = modifier;
        this.index = i;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = ChangedFlags.update(this.changed | 1);
                int rowIndex = this.index;
                Modifier rowModifier = this.modifier;
                Screens.DialogRow(this.enabled, (DropdownState) this.subject, rowIndex, rowModifier, composer, changedFlags);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is set on index, not on changed, because this constructor stores the flags
                // in index.
                int changedFlags2 = ChangedFlags.update(this.index | 1);
                Modifier rowModifier2 = this.modifier;
                int i = this.changed;
                OptionViews.OptionRow((RowModel) this.subject, this.enabled, rowModifier2, composer2, changedFlags2, i);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags3 = ChangedFlags.update(this.index | 1);
                Modifier rowModifier3 = this.modifier;
                int i2 = this.changed;
                // Any variant other than 0 or 1 renders the toggle row, with the same argument
                // layout as the option row.
                FieldRows.ToggleRow((CheckboxController) this.subject, this.enabled, rowModifier3, composer3, changedFlags3, i2);
                break;
        }
        return Unit.INSTANCE;
    }
}
