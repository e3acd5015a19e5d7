/*
 * Function that discards its ProductState argument and always returns null.
 */
package app.ui.compose;

import app.payment.ui.ProductState;

import kotlin.jvm.functions.Function1;

public final class NullMapper implements Function1 {
    public static final NullMapper INSTANCE = new NullMapper();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast still rejects a non-ProductState argument with ClassCastException.
        ProductState state = (ProductState) obj;
        return null;
    }
}
