/*
 * Captures a subject object, a boolean and an extra object, and on invoke routes them to one of
 * eight field, button, row or dialog composables chosen by variant. Two general constructors
 * differ only in parameter order and both take the variant; the third fixes variant 7 for the link
 * row. Each branch casts subject and extra to the types its composable needs, so callers must pair
 * the variant with matching argument types. Every branch ORs 1 into changedFlags before passing it
 * through Updater.groupKey, and returns Unit.
 */
package app.payment.ui;

import android.content.Context;

import address.AddressTextField;
import address.LinkRowKt;
import buttons.IconButtonKt;
import fields.AddressState;
import fields.RowState;
import fields.TextInputKt;
import fields.ToggleState;
import lambdas.ComposableContent;
import linkstate.LinkState;
import runtime.ComposerNodeRef;
import runtime.Updater;
import sections.FormSections;
import ui.ComposeModifier;
import ui.ComposeSizeModifiers;
import widgets.ComposeButtonKt;
import widgets.ToggleRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    // Selects which composable invoke() delegates to.
    public final int variant;
    public final Object subject;
    public final boolean enabled;
    public final Object extra;
    public final int changedFlags;

    /**
     * Variant numbers map as follows: 0 is button state with content, 1 is a sheet dialog with a
     * Context, 2 is an icon button with a click action and size modifiers, 3 is the address field,
     * 4 is a toggle button, 5 is text input with a String and a Function1, 6 is a toggle row, and
     * any other value is the link row.
     */
    public ComposeLambda(Object subject, boolean enabled, Object extra, int changedFlags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.enabled = enabled;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes variant 7, which reaches the default branch. Subject holds the modifier, extra the
     * link state, and enabled the launched flag.
     */
    public ComposeLambda(ComposeModifier modifier, LinkState linkState, boolean isLinkLaunched, int changedFlags) {
        this.variant = 7;
        this.subject = modifier;
        this.extra = linkState;
        this.enabled = isLinkLaunched;
        this.changedFlags = changedFlags;
    }

    /**
     * Fills the same fields as the first constructor but takes the boolean first; either order
     * gives the same behaviour.
     */
    public ComposeLambda(boolean enabled, Object subject, Object extra, int changedFlags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.subject = subject;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * In every branch the second argument is cast to Integer only so that a wrong or null value
     * fails early; it is not passed on.
     */
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                ComposerNodeRef composer = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                int changed = Updater.groupKey(changedFlags | 1);
                ComposableContent content = (ComposableContent) extra;
                PrimaryButtonViews.renderState((ButtonState) subject, enabled, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerNodeRef composer2 = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                int changed2 = Updater.groupKey(changedFlags | 1);
                // The Context comes from extra here, so for variant 1 extra must be a Context
                // rather than a modifier.
                FormSections.renderDialog((SheetDialog) subject, enabled, (Context) extra, composer2, changed2);
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerNodeRef composer3 = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                int changed3 = Updater.groupKey(changedFlags | 1);
                Function0 onClick = (Function0) subject;
                ComposeSizeModifiers sizeModifiers = (ComposeSizeModifiers) extra;
                IconButtonKt.render(enabled, onClick, sizeModifiers, composer3, changed3);
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerNodeRef composer4 = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                int changed4 = Updater.groupKey(changedFlags | 1);
                AddressState addressState = (AddressState) subject;
                ComposeModifier modifier = (ComposeModifier) extra;
                AddressTextField.render(enabled, addressState, modifier, composer4, changed4);
                return Unit.INSTANCE;
            }
            case 4: {
                ComposerNodeRef composer5 = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                int changed5 = Updater.groupKey(changedFlags | 1);
                ToggleState toggleState = (ToggleState) subject;
                ComposeModifier modifier2 = (ComposeModifier) extra;
                ComposeButtonKt.renderButton(enabled, toggleState, modifier2, composer5, changed5);
                return Unit.INSTANCE;
            }
            case 5: {
                ComposerNodeRef composer6 = (ComposerNodeRef) p1;
                ((Integer) p2).intValue();
                int changed6 = Updater.groupKey(changedFlags | 1);
                // Subject must be the current text, and extra the Function1 that receives edits.
                TextInputKt.render(enabled, (String) subject, (Function1) extra, composer6, changed6);
                return Unit.INSTANCE;
            }
            case 6: {
                ComposerNodeRef composer7 = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                int changed7 = Updater.groupKey(changedFlags | 1);
                RowState rowState = (RowState) subject;
                ComposeModifier modifier3 = (ComposeModifier) extra;
                ToggleRow.render(enabled, rowState, modifier3, composer7, changed7);
                return Unit.INSTANCE;
            }
            default: {
                ComposerNodeRef composer8 = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                int changed8 = Updater.groupKey(changedFlags | 1);
                LinkState linkState = (LinkState) extra;
                boolean isLinkLaunched = enabled;
                // Any variant outside 0 to 6 lands here, so an unexpected number renders the link
                // row instead of throwing.
                LinkRowKt.render((ComposeModifier) subject, linkState, isLinkLaunched, composer8, changed8);
                return Unit.INSTANCE;
            }
        }
    }
}
