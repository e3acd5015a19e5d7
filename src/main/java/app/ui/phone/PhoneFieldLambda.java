/*
 * Skippable composable callback that renders PhoneFields.phoneField from the captured values and
 * fixes the remaining parameters. It passes false in the slot that PhoneFieldSetupLambda fills
 * from isLoading, null for the trailing content, 0 as the change mask and 128 as the defaults
 * mask.
 */
package app.ui.phone;

import fields.PhoneFields;
import focus.FocusTarget;
import kotlin.Unit;
import runtime.Composer;
import ui.ComposeModifier;

public final class PhoneFieldLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final SheetState state;
    public final ComposeModifier modifier;
    public final kotlin.jvm.functions.Function2 content;
    public final boolean isError;
    public final FocusTarget shape;
    public final int flags;

    public PhoneFieldLambda(final boolean enabled, final SheetState sheetState, final ComposeModifier composeModifier, final kotlin.jvm.functions.Function2 function2, final boolean isError, final FocusTarget focusTarget, final int flags) {
        this.enabled = enabled;
        this.state = sheetState;
        this.modifier = composeModifier;
        this.content = function2;
        this.isError = isError;
        this.shape = focusTarget;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        final int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the low two bits of the mask equal 2 and the composer is
        // skipping. For example, mask 2 can skip, while mask 0 or 3 renders.
        if ((intValue & 0x3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PhoneFields.phoneField(this.enabled, this.state, this.modifier, this.content, this.isError, false, this.shape, null, this.flags, composer, 0, 128);
        }
        return Unit.INSTANCE;
    }
}
