/*
 * Captures all arguments of one PhoneComponents.inputRow call, from the field value and flags
 * through the text options, actions and the two change callbacks, and replays them when invoked
 * with a composer. The body never checks the change mask or the composer's skipping state, so each
 * invocation calls inputRow. Only the captured change mask, with its lowest bit set, is passed on;
 * no defaults mask is involved.
 */
package app.ui.phone;

import input.FieldValue;
import input.Transformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import render.RenderRequest;
import runtime.Composer;
import runtime.Updater;
import text.InputActions;
import text.InputOptions;
import ui.ComposeModifier;

public final class PhoneFieldRowLambda implements Function2 {
    /**
     * Field value, forwarded as inputRow's first argument.
     */
    public final FieldValue layout;
    public final boolean enabled;
    public final boolean readOnly;
    public final String label;
    public final String hint;
    public final FieldIcon icon;
    public final boolean isError;
    public final boolean visible;
    public final String supportingText;
    public final boolean required;
    public final ComposeModifier modifier;
    public final Transformation transformation;
    public final RenderRequest request;
    public final InputOptions textStyle;
    public final InputActions callbacks;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function1 onFocusChange;
    /**
     * Change mask of the captured call. invoke passes changed | 0x1 through
     * Updater.updateChangedFlags, so 8 becomes 9.
     */
    public final int changed;

    public PhoneFieldRowLambda(final FieldValue layout, final boolean enabled, final boolean readOnly, final String label, final String hint, final FieldIcon icon, final boolean isError, final boolean visible, final String supportingText, final boolean required, final ComposeModifier modifier, final Transformation transformation, final RenderRequest request, final InputOptions textStyle, final InputActions callbacks, final kotlin.jvm.functions.Function1 onChange, final kotlin.jvm.functions.Function1 onFocusChange, final int changed) {
        this.layout = layout;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.label = label;
        this.hint = hint;
        this.icon = icon;
        this.isError = isError;
        this.visible = visible;
        this.supportingText = supportingText;
        this.required = required;
        this.modifier = modifier;
        this.transformation = transformation;
        this.request = request;
        this.textStyle = textStyle;
        this.callbacks = callbacks;
        this.onChange = onChange;
        this.onFocusChange = onFocusChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        // Argument order must match inputRow's parameters. Several neighbours share a type (five
        // booleans, three Strings, two Function1), so a swap would still compile.
        PhoneComponents.inputRow(this.layout, this.enabled, this.readOnly, this.label, this.hint, this.icon, this.isError, this.visible, this.supportingText, this.required, this.modifier, this.transformation, this.request, this.textStyle, this.callbacks, this.onChange, this.onFocusChange, composer, Updater.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
