/*
 * Composable lambda that forwards its captured items, rows and spacing to ListContent.showRows,
 * using a fixed changed mask from ChangedFlags.update(1) instead of the caller's value.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import listing.ListContent;
import runtime.ChangedFlags;
import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {
    public final List $items;
    public final ArrayList $rows;
    public final float $spacing;

    public ListLambda(List items, ArrayList rows, float spacing, int flags) {
        this.$items = items;
        this.$rows = rows;
        this.$spacing = spacing;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        int changed = ChangedFlags.update(1);
        ArrayList rows = this.$rows;
        float spacing = this.$spacing;
        ListContent.showRows(this.$items, rows, spacing, composer, changed);
        return Unit.INSTANCE;
    }
}
