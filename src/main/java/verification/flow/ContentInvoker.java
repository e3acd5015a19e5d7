/*
 * Wraps an enabled flag and a Function0. When invoked with a composer, it passes both to one
 * composable chosen by kind: 0 is C1_2.A, 1 is ActionButton, 2 is IconAction, 3 is TextAction, 4
 * is ScreenScaffold.Content, and any other value is SheetBar.Content.
 */
package verification.flow;

import com.google.android.gms.internal.measurement.C1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.ScreenScaffold;

import sheet.SheetBar;

import widgets.Composables;

public final class ContentInvoker implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Function0 block;

    public ContentInvoker(boolean z, Function0 function0, int i6, int i10) {
        this.kind = i10;
        this.enabled = z;
        this.block = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The Integer argument is only cast and unboxed. Its value plays no part in which
        // composable runs.
        Y.o_2 composer = (Y.o_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                int iF = Y.b_2.F(1);
                C1_2.A(this.enabled, this.block, composer, iF);
                return Unit.INSTANCE;
            }
            case 1: {
                int iF = Y.b_2.F(1);
                Composables.ActionButton(this.enabled, this.block, composer, iF);
                return Unit.INSTANCE;
            }
            case 2: {
                int iF = Y.b_2.F(1);
                Composables.IconAction(this.enabled, this.block, composer, iF);
                return Unit.INSTANCE;
            }
            case 3: {
                int iF = Y.b_2.F(1);
                Composables.TextAction(this.enabled, this.block, composer, iF);
                return Unit.INSTANCE;
            }
            case 4: {
                // Only the ScreenScaffold case passes 7 through Y.b_2.F, and every other case
                // passes 1.
                int iF = Y.b_2.F(7);
                ScreenScaffold.Content(this.enabled, this.block, composer, iF);
                return Unit.INSTANCE;
            }
            // Reached by kind 5 and by any other value outside 0 to 4, including negative ones.
            default: {
                int iF = Y.b_2.F(1);
                SheetBar.Content(this.enabled, this.block, composer, iF);
                return Unit.INSTANCE;
            }
        }
    }
}
