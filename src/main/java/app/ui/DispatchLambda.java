/*
 * Composable lambda that renders one of two buttons chosen by $id$ and passes the captured
 * modifier and click action. Id 0 draws the shared action button, and any other id draws the shop
 * item button.
 */
package app.ui;

import helpers.ComposeHelpers;
import modifier.EmptyModifier;
import runtime.ChangedFlags;
import runtime.Composer;
import widgets.SharedWidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    public final int $id$;
    public final EmptyModifier $modifier;
    public final Function0 $action;

    public DispatchLambda(EmptyModifier modifier, Function0 action, int flags, int id) {
        this.$id$ = id;
        this.$modifier = modifier;
        this.$action = action;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int id = this.$id$;
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        switch (id) {
            case 0:
                int changed = ChangedFlags.update(1);
                SharedWidgets.actionButton(this.$modifier, this.$action, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = ChangedFlags.update(1);
                ComposeHelpers.showShopItemButton(this.$modifier, this.$action, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
