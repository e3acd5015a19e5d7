/*
 * Singleton object with value-style equality: any ToggleEditObject equals any other, hashCode
 * returns a fixed constant, and toString returns "ToggleEdit".
 */
package app.payment.ui;

import actions.ComposeHelpers;

public final class ToggleEditObject extends ComposeHelpers {
    /**
     * Shared instance for callers to reference.
     */
    public static final ToggleEditObject INSTANCE = new ToggleEditObject();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleEditObject)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 2007142043;
    }

    public final String toString() {
        return "ToggleEdit";
    }
}
