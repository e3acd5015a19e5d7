/*
 * A Parcelable base that requires subclasses to supply an l6.k payload and l6.d_2 details.
 */
package app.result;

import android.os.Parcelable;

public abstract class ResultParcel implements Parcelable {
    public abstract l6.k payload();

    public abstract l6.d_2 details();
}
