/*
 * Mutable holder for one long offset, passed into ButtonLambda and from there to S4.a_2.
 */
package app.ui.components;

public final class OffsetHolder {
    public long offset;
}
