/*
 * An empty abstract Parcelable base; concrete subclasses must implement writeToParcel and
 * describeContents themselves.
 */
package app.ui2;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
}
