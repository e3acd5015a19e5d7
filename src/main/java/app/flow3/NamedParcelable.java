/*
 * Parcelable type that must also supply a name string through getName.
 */
package app.flow3;

import android.os.Parcelable;

public interface NamedParcelable extends Parcelable {
   String getName();
}
