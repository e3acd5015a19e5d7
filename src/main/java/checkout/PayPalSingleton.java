package checkout;

/**
 * Stateless checkout state, used only through the shared INSTANCE.
 */
public final class PayPalSingleton extends CheckoutState {
    public static final PayPalSingleton INSTANCE = new PayPalSingleton();
}
