/*
 * Stores nine composable arguments and, when invoked with a composer object, passes them on to
 * u1_2.r together with the stored flags with bit 0 set.
 */
package app.dordevik.presentation;

import com.google.android.gms.internal.measurement.u1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final b7.e_2 modifier;

    public final int flags;

    public final OrderPageCompanion config;

    public final boolean visible;

    public final Function0 onAuthFlowNodeClick;

    public final boolean enabled;

    public final Function0 onLongClick;

    public final boolean isLoading;

    public final Function1 onNodeClick;

    /**
     * Two fields differ from their parameter names: isLoading goes into visible and useDarkTheme
     * into isLoading. invoke passes them back in parameter order, so u1_2.r receives the values in
     * the order given here.
     */
    public ContentLambda(boolean enabled, OrderPageCompanion inventoryResponse, boolean isLoading, b7.e_2 modifier, boolean useDarkTheme, Function1 onNodeClick, Function0 onAuthFlowNodeClick, Function0 onLongClick, int flags) {
        this.enabled = enabled;
        this.config = inventoryResponse;
        this.visible = isLoading;
        this.modifier = modifier;
        this.isLoading = useDarkTheme;
        this.onNodeClick = onNodeClick;
        this.onAuthFlowNodeClick = onAuthFlowNodeClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Y.o_2 composer = (Y.o_2) composerObject;
        ((Integer) changedObject).intValue();
        // Bit 0 is forced on, so flags 6 becomes 7 and flags 7 stays 7 before Y.b_2.F.
        int updatedFlags = Y.b_2.F(this.flags | 1);
        u1_2.r(this.enabled, this.config, this.visible, this.modifier, this.isLoading, this.onNodeClick, this.onAuthFlowNodeClick, this.onLongClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
