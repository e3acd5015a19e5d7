/*
 * Empty abstract Parcelable parent; each subclass writes all of its own parceling.
 */
package app.flow3;

import android.os.Parcelable;

public abstract class ParcelableMarker implements Parcelable {
}
