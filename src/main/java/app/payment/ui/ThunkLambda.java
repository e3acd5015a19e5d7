/*
 * Wraps a single Function0 action and on invoke passes it to one of four composables by variant: 0
 * is the primary button action, 1 its alternate, 2 a close button, and any other value an action
 * footer. Variants 0 and 1 build their group value from 7, the others from 1; the Integer argument
 * is only cast.
 */
package app.payment.ui;

import controls.CloseButton;
import runtime.ComposerNodeRef;
import runtime.Updater;
import widgets.ActionFooter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThunkLambda implements Function2 {
    // Selects which composable invoke() delegates to.
    public final int variant;
    public final Function0 action;

    /**
     * The first int is not stored; only the variant and the action are kept.
     */
    public ThunkLambda(int ignored, int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                ComposerNodeRef composer = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                int changed = Updater.groupKey(7);
                PrimaryButtonViews.renderAction(action, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerNodeRef composer2 = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                int changed2 = Updater.groupKey(7);
                PrimaryButtonViews.renderAlternate(action, composer2, changed2);
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerNodeRef composer3 = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                int changed3 = Updater.groupKey(1);
                CloseButton.render(action, composer3, changed3);
                return Unit.INSTANCE;
            }
            default: {
                ComposerNodeRef composer4 = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                int changed4 = Updater.groupKey(1);
                ActionFooter.render(action, composer4, changed4);
                return Unit.INSTANCE;
            }
        }
    }
}
