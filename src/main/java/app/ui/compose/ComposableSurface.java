/*
 * Composable lambda with two bodies chosen by variant: a field row for a FieldController, or a
 * text line for a String. Both bodies skip the group when the low two flag bits equal 2 and the
 * composer allows skipping.
 */
package app.ui.compose;

import material.Texts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.phone.FieldController;
import app.ui.phone.FieldRows;

import runtime.Composer;

import text.TextAlign;

import ui.Modifiers;

public final class ComposableSurface implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final Object payload;
    public final boolean enabled;

    /**
     * Builds variant 1, the text body.
     */
    public ComposableSurface(String str, boolean z) {
        this.variant = 1;
        this.enabled = z;
        this.payload = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The field row is given the controller and enabled flag, with fixed values
                    // for the remaining parameters.
                    FieldRows.FieldRow((FieldController) this.payload, this.enabled, 6, null, null, 0, 0, null, false, false, composer2, 384, 1016);
                }
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The text shows payload only when enabled is false; an enabled surface
                    // renders an empty string with the same layout.
                    Texts.Text(!this.enabled ? (String) this.payload : "", androidx.compose.foundation.layout.c_2.e(Modifiers.EMPTY, 1.0F), 0L, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 0, the field row body.
     */
    public ComposableSurface(FieldController controller, boolean z) {
        this.variant = 0;
        this.payload = controller;
        this.enabled = z;
    }
}
