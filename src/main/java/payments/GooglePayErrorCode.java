/*
 * A value type wrapping a Google Pay error code as a PaymentErrorCode. Equality and hashing depend
 * only on the int code, so two instances with the same code are equal and collide as map keys.
 */
package payments;

import j2.StringFormat;

public final class GooglePayErrorCode implements PaymentErrorCode {
    public final int errorCode;

    public GooglePayErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof GooglePayErrorCode) && this.errorCode == ((GooglePayErrorCode) obj).errorCode);
    }

    public int hashCode() {
        return Integer.hashCode(this.errorCode);
    }

    public String toString() {
        return StringFormat.m(new StringBuilder("GooglePay(errorCode="), this.errorCode, ")");
    }
}
