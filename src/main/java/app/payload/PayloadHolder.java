/*
 * Wraps a single Payload in an immutable holder with no other behaviour.
 */
package app.payload;

public final class PayloadHolder {
    public final Payload payload;
    public PayloadHolder(Payload payload) {
        this.payload = payload;
    }
}
