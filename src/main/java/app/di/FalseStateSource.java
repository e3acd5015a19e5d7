/*
 * State source with one shared instance. state() always returns the same MutableState built by
 * J2_2.S from Boolean.FALSE, and submit() ignores its request and returns null.
 */
package app.di;

import com.google.android.gms.internal.measurement.J2_2;

import async.Continuation;
import state.StateRequest;
import state.StateSource;
import stateflow.MutableState;
import stateflow.ReadableState;

public final class FalseStateSource implements StateSource {
    public static final FalseStateSource instance = new FalseStateSource();
    public static final MutableState falseState = J2_2.S(Boolean.FALSE);

    @Override
    public final ReadableState state() {
        return falseState;
    }

    @Override
    public final Object submit(StateRequest request, Continuation continuation) {
        return null;
    }
}
