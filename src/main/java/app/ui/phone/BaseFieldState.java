/*
 * Base for field states that carry a message: the code and arguments given at construction become
 * a new TextResource on each getMessage call. Such states are never fixed, and report disabled
 * unless a subclass overrides isEnabled.
 */
package app.ui.phone;

public abstract class BaseFieldState implements FieldStatus {
    public final int code;
    public final Object[] args;

    public BaseFieldState(final int n, final Object[] args) {
        this.code = n;
        this.args = args;
    }

    @Override
    public final TextResource getMessage() {
        return new TextResource(this.getCode(), this.getArgs());
    }

    public int getCode() {
        return this.code;
    }

    public Object[] getArgs() {
        return this.args;
    }

    @Override
    public final boolean isFixed() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
