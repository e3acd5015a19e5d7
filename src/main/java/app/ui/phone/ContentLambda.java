/*
 * Skippable composable callback that renders PhoneFields.phoneFieldContent for the captured sheet
 * state and enabled flag.
 */
package app.ui.phone;

import fields.PhoneFields;
import kotlin.Unit;
import runtime.Composer;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the switch branch; any value other than 0 takes the default branch.
     */
    public final int kind;
    public final SheetState state;
    public final boolean enabled;

    public ContentLambda(final int kind, final SheetState state, final boolean enabled) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Both variants render the same content.
        switch (this.kind) {
            case 0 -> {
                final Composer composer = (Composer) obj;
                // Only the low two bits of the change mask are kept. For example, a mask of 6
                // gives 2, which skips the body when the composer is skipping, while 7 gives 3 and
                // always renders.
                final int intValue = ((Number) obj2).intValue() & 3;
                if (intValue == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PhoneFields.phoneFieldContent(this.state, this.enabled, composer, 0);
                }
            }
            default -> {
                final Composer composer = (Composer) obj;
                final int intValue = ((Number) obj2).intValue() & 3;
                if (intValue == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PhoneFields.phoneFieldContent(this.state, this.enabled, composer, 0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
