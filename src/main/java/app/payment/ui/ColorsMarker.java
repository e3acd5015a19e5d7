/*
 * Declares an empty marker interface with no methods for other types to implement.
 */
package app.payment.ui;

public interface ColorsMarker {}
