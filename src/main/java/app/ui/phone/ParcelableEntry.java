/*
 * Parcelable base type whose subclasses must each return a Route.
 */
package app.ui.phone;

public abstract class ParcelableEntry implements android.os.Parcelable {
    public abstract Route getRoute();
}
