/*
 * Replays one of three composable calls (sheet content, item pager or button) with arguments
 * captured when the object is built, each time invoke receives a Composer and an Integer. Each
 * constructor fixes kind and fills the shared slots first to fourth, callback and focusModifier
 * with its own argument types. invoke casts those slots back to the types its kind expects before
 * making the call. Every branch returns Unit.
 */
package app.lifecycle2;

import app.backstack.BackStackEntry;
import app.catalog.Catalog;
import app.components.ComposeButtonKt;
import app.components.ItemPagerKt;
import app.compose.ContentLambda;
import app.focus.FocusTarget;
import app.items.ItemEntry;
import app.navhost.ComposeNavHostKt;
import app.pager.PagerController;
import app.runtime.Composer;
import app.runtime.Updater;
import app.scope.ColumnScope;
import app.compose.SheetState;
import app.text.TextFieldStyle;
import app.ui.modifier.ComposeSizeModifiers;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2, and final, so the casts in invoke always match
     * what the constructor stored; kind 2 runs through the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function1 callback;
    /**
     * Holds a Function1 for kinds 0 and 1 but a ContentLambda for kind 2, which is why it is typed
     * as the shared Function supertype.
     */
    public final Function focusModifier;
    /**
     * Changed-flag bits passed in by the caller; invoke forces bit 0 on each time it replays the
     * call.
     */
    public final int flags;

    public ComposeWrapper(ColumnScope columnScope, BackStackEntry backStackEntry, SheetState sheetState, FocusTarget focusTarget, Function1 function1, Function1 function12, int i) {
        this.kind = 0;
        this.first = columnScope;
        this.second = backStackEntry;
        this.third = sheetState;
        this.fourth = focusTarget;
        this.callback = function1;
        this.focusModifier = function12;
        this.flags = i;
    }

    /**
     * For kind 1 the Function0 goes into fourth, the last slot itemPager reads, while the two
     * Function1 values take callback and focusModifier.
     */
    public ComposeWrapper(ItemEntry itemEntry, Catalog catalog, PagerController pagerController, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.kind = 1;
        this.first = itemEntry;
        this.second = catalog;
        this.third = pagerController;
        this.callback = function1;
        this.focusModifier = function12;
        this.fourth = function0;
        this.flags = i;
    }

    /**
     * For kind 2 the callback is composeButton's first argument, and the String is stored in
     * first.
     */
    public ComposeWrapper(Function1 function1, String str, TextFieldStyle textFieldStyle, Function0 function0, ComposeSizeModifiers composeSizeModifiers, ContentLambda contentLambda, int i) {
        this.kind = 2;
        this.callback = function1;
        this.first = str;
        this.second = textFieldStyle;
        this.third = function0;
        this.fourth = composeSizeModifiers;
        this.focusModifier = contentLambda;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is ORed in before updateChangedFlags, so stored flags of 6 become 7 and
                // flags of 7 stay 7.
                int changed = Updater.updateChangedFlags(this.flags | 1);
                Function1 function1 = this.callback;
                Function1 function12 = (Function1) this.focusModifier;
                ComposeNavHostKt.sheetContent((ColumnScope) this.first, (BackStackEntry) this.second, (SheetState) this.third, (FocusTarget) this.fourth, function1, function12, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = Updater.updateChangedFlags(this.flags | 1);
                ItemPagerKt.itemPager((ItemEntry) this.first, (Catalog) this.second, (PagerController) this.third, this.callback, (Function1) this.focusModifier, (Function0) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = Updater.updateChangedFlags(this.flags | 1);
                ContentLambda contentLambda = (ContentLambda) this.focusModifier;
                ComposeButtonKt.composeButton(this.callback, (String) this.first, (TextFieldStyle) this.second, (Function0) this.third, (ComposeSizeModifiers) this.fourth, contentLambda, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
