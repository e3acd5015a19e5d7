/*
 * Shared fixed field state with no message or error that reports disabled.
 */
package app.ui.phone;

public final class DisabledFieldState extends FixedFieldState {
    public static final DisabledFieldState INSTANCE = new DisabledFieldState();

    public DisabledFieldState() {
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
