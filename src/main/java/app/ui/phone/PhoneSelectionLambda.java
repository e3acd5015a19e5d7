/*
 * Composable callback that renders PhoneComponents.options for the captured item list and enabled
 * flag on every invocation.
 */
package app.ui.phone;

import kotlin.Unit;
import runtime.Composer;
import runtime.Updater;

public final class PhoneSelectionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch; any value other than 0 takes the default branch.
     */
    public final int kind;
    public final java.util.List items;
    public final boolean enabled;

    public PhoneSelectionLambda(final java.util.List items, final boolean enabled, final int flags, final int kind) {
        this.kind = kind;
        this.items = items;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Both variants render the same option list.
        switch (this.kind) {
            case 0 -> {
                final Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The change mask is always the constant 1 passed through
                // Updater.updateChangedFlags, not a captured value.
                PhoneComponents.options(this.items, this.enabled, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default -> {
                final Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PhoneComponents.options(this.items, this.enabled, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
