/*
 * Holds every argument of a labelled-value composable: an optional label resource id, text, a
 * color packed in a long, a modifier, and enabled and emphasized flags. Each invocation with a
 * composer passes them to FormFieldsKt.renderLabeledValue.
 */
package app.payment.ui;

import fields.FormFieldsKt;
import runtime.ComposerNodeRef;
import runtime.Updater;
import ui.ComposeModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Integer labelResId;
    public final String value;
    public final long color;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final boolean emphasized;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentLambda(Integer labelResId, String value, long color, ComposeModifier modifier, boolean enabled, boolean emphasized, int changedFlags, int defaultFlags) {
        this.labelResId = labelResId;
        this.value = value;
        this.color = color;
        this.modifier = modifier;
        this.enabled = enabled;
        this.emphasized = emphasized;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object p1, Object p2) {
        ComposerNodeRef composer = (ComposerNodeRef) p1;
        ((Integer) p2).getClass();
        // changedFlags gets bit 0 set before Updater.groupKey, while defaultFlags is forwarded
        // untouched as the last argument. labelResId is passed on as the boxed Integer it was
        // given.
        int changed = Updater.groupKey(this.changedFlags | 1);
        FormFieldsKt.renderLabeledValue(this.labelResId, this.value, this.color, this.modifier, this.enabled, this.emphasized, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
