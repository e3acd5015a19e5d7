/*
 * Wraps a card-scan configuration so it can travel in a Parcel, such as an Intent extra.
 * writeToParcel and createFromParcel must stay symmetric, each handling only the one nested
 * Parcelable.
 */
package app.cardscan

import android.os.Parcel
import android.os.Parcelable
import com.stripe.android.stripecardscan.cardscan.CardScanConfiguration

data class CardScanArgs(val configuration: CardScanConfiguration) : Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun toString(): String = "Args(configuration=$configuration)"

    companion object CREATOR : Parcelable.Creator<CardScanArgs> {
        override fun createFromParcel(parcel: Parcel) = CardScanArgs(
            configuration = parcel.readParcelable(CardScanConfiguration::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<CardScanArgs?> { return arrayOfNulls(size) }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(configuration, flags)
    }
}
