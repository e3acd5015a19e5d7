/*
 * A marker interface for payment data that can be parcelled, so it can pass through Android
 * Intents and Bundles.
 */
package payments;

import android.os.Parcelable;

public interface PaymentData extends Parcelable {
}
