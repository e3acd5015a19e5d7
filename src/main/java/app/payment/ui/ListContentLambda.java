/*
 * Chooses between a selectable list and a placeholder. When showList is true it renders the items
 * with the current selection and the select callback; otherwise it renders a placeholder by
 * resource id with a box alignment and default size modifiers.
 */
package app.payment.ui;

import java.util.List;

import lists.NavigationHelper;
import runtime.ComposerNodeRef;
import sections.FormSections;
import ui.AlignmentCompanion;
import ui.BoxAlignment;
import ui.ComposeSizeModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final boolean showList;
    public final PaymentSelection selection;
    public final Object items;
    public final Function1 onSelect;
    public final int placeholder;

    public ListContentLambda(boolean showList, PaymentSelection selection, List items, Function1 onSelect, int placeholder) {
        this.showList = showList;
        this.selection = selection;
        this.items = items;
        this.onSelect = onSelect;
        this.placeholder = placeholder;
    }

    public final Object invoke(Object p1, Object p2) {
        ComposerNodeRef composer = (ComposerNodeRef) p1;
        // Uses the same skip rule as the other composable lambdas: when (p2 & 3) == 2 and the
        // composer is skipping, the group is ended without drawing.
        if ((((Number) p2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.showList) {
            // Each branch opens its own group with a distinct key and closes it before returning,
            // so the list and placeholder keep separate slot groups.
            composer.startGroup(557853129);
            Object items = this.items;
            // Items must be a List; it is stored as Object and cast back here.
            NavigationHelper.renderList(this.selection, (List) items, this.onSelect, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startGroup(558098897);
            BoxAlignment box = AlignmentCompanion.BOX_ALIGNMENT;
            ComposeSizeModifiers content = ComposeSizeModifiers.DEFAULT;
            FormSections.renderPlaceholder(this.placeholder, null, box, content, composer, 3504);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
