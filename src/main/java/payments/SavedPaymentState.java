package payments;

/**
 * A marker subtype of PaymentData for saved payment state; it adds no members and stays
 * parcelable.
 */
public interface SavedPaymentState extends PaymentData {
}
