/*
 * Base for fixed states: they never carry a message or an error, so subclasses only decide whether
 * the field is enabled.
 */
package app.ui.phone;

public abstract class FixedFieldState implements FieldStatus {
    @Override
    public final boolean isFixed() {
        return true;
    }

    @Override
    public final TextResource getMessage() {
        return null;
    }

    @Override
    public final boolean isError() {
        return false;
    }

    @Override
    public final boolean isErrorShown(boolean z) {
        return false;
    }
}
