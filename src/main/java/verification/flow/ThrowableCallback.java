/*
 * Zero-argument callback that, when invoked, passes the stored Throwable to the stored Function1
 * and returns Unit.
 */
package verification.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThrowableCallback implements Function0 {
    public final int kind;
    public final Function1 delegate;
    public final Throwable throwable;

    public ThrowableCallback(Function1 delegate, Throwable throwable, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.throwable = throwable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All three branches make the same call, so the value of kind does not change what invoke
        // does. Whatever the delegate returns is discarded, and invoke always returns Unit.
        switch (this.kind) {
            case 0: {
                this.delegate.invoke(this.throwable);
                return Unit.INSTANCE;
            }
            case 1: {
                this.delegate.invoke(this.throwable);
                return Unit.INSTANCE;
            }
            default: {
                this.delegate.invoke(this.throwable);
                return Unit.INSTANCE;
            }
        }
    }
}
