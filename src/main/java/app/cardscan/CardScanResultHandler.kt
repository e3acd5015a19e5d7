/*
 * Implements a one-argument function reference bound to a card-scan activity. When called with the
 * scan outcome, it puts that outcome in a new Intent under "CardScanActivityResult", sets it as
 * the RESULT_OK result and finishes the activity.
 */
package app.cardscan

import android.app.Activity
import android.content.Intent
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import com.stripe.android.ui.core.cardscan.CardScanActivity
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to a [CardScanActivity]: hands the scan result back to the caller and closes the activity.
 */
class CardScanResultHandler(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        // Both casts are unchecked, so a different argument or receiver type throws
        // ClassCastException.
        val scanResult = result as CardScanSheetResult
        val activity = receiver as CardScanActivity
        Intent().putExtra("CardScanActivityResult", scanResult)
            .run { activity.setResult(Activity.RESULT_OK, this) }
        activity.finish()
        return Unit
    }
}
