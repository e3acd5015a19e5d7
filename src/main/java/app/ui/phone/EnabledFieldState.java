/*
 * Shared fixed field state with no message or error that reports enabled.
 */
package app.ui.phone;

public final class EnabledFieldState extends FixedFieldState {
    public static final EnabledFieldState INSTANCE = new EnabledFieldState();

    public EnabledFieldState() {
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
