package checkout

/**
 * What the checkout shows: its start, loading, a completed order or an error.
 */
abstract class CheckoutState
