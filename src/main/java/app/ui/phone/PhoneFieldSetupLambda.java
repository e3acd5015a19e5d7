/*
 * Replays a full PhoneFields.phoneField call, including the loading flag, trailing content, flags
 * and defaults mask, whenever it is invoked. It never consults the change mask to skip.
 */
package app.ui.phone;

import composable.ComposableContent;
import fields.PhoneFields;
import focus.FocusTarget;
import kotlin.Unit;
import runtime.Composer;
import runtime.Updater;
import ui.ComposeModifier;

public final class PhoneFieldSetupLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final SheetState state;
    public final ComposeModifier modifier;
    public final kotlin.jvm.functions.Function2 content;
    public final boolean isError;
    public final boolean isLoading;
    public final FocusTarget shape;
    public final ComposableContent trailing;
    /**
     * Forwarded as phoneField's flags argument, separate from the change and defaults masks below.
     */
    public final int flags;
    /**
     * Original change mask. invoke sets bit zero, so 2 becomes 3, and passes the result through
     * Updater.updateChangedFlags.
     */
    public final int changed;
    public final int defaults;

    public PhoneFieldSetupLambda(final boolean enabled, final SheetState sheetState, final ComposeModifier composeModifier, final kotlin.jvm.functions.Function2 function2, final boolean isError, final boolean isLoading, final FocusTarget focusTarget, final ComposableContent trailing, final int flags, final int changed, final int defaults) {
        this.enabled = enabled;
        this.state = sheetState;
        this.modifier = composeModifier;
        this.content = function2;
        this.isError = isError;
        this.isLoading = isLoading;
        this.shape = focusTarget;
        this.trailing = trailing;
        this.flags = flags;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The composer is cast directly from the first argument, and the second argument is not
        // read.
        PhoneFields.phoneField(this.enabled, this.state, this.modifier, this.content, this.isError, this.isLoading, this.shape, this.trailing, this.flags, (Composer) obj, Updater.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
