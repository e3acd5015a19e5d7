/*
 * Abstract Parcelable whose subclasses must also report two flags, isActive and isReady.
 */
package app.flow3;

import android.os.Parcelable;

public abstract class ParcelableResult implements Parcelable {
   public abstract boolean isActive();
   public abstract boolean isReady();
}
