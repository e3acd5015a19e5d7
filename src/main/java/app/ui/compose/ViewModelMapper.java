/*
 * Maps any incoming ProductState to a fresh one for the captured product and discards the input.
 * The new state's action is an ActionRunner with variant 0. Tapping it can emit a selection event,
 * then runs the callback and posts a state update. The enabled flag is read from the view state at
 * mapping time.
 */
package app.ui.compose;

import app.payment.ui.ProductState;

import callbacks.Callback;

import kotlin.jvm.functions.Function1;

import products.Product;

public final class ViewModelMapper implements Function1 {
    public final Product product;
    public final boolean selected;
    public final PaymentViewState viewState;
    public final boolean emitSelection;
    public final Callback callback;

    public ViewModelMapper(Product product, boolean z, PaymentViewState viewState, boolean z2, Callback callback) {
        this.product = product;
        this.selected = z;
        this.viewState = viewState;
        this.emitSelection = z2;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ProductState selectedProduct = (ProductState) obj;
        Callback onAction = this.callback;
        return new ProductState(this.product, new ActionRunner(this.emitSelection, this.viewState, onAction, 0), this.selected, this.viewState.enabled);
    }
}
