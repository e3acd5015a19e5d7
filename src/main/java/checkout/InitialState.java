/*
 * One shared checkout state for the start, holding no data.
 */
package checkout;

/**
 * Stateless checkout state, used only through the shared INSTANCE.
 */
public final class InitialState extends CheckoutState {
    public static final InitialState INSTANCE = new InitialState();
}
