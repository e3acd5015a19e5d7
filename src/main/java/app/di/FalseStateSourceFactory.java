/*
 * Factory whose create() always returns the shared FalseStateSource; DefaultConfig passes this
 * factory's instance into its Settings.
 */
package app.di;

import state.StateSource;
import state.StateSourceFactory;

public final class FalseStateSourceFactory implements StateSourceFactory {
    public static final FalseStateSourceFactory instance = new FalseStateSourceFactory();

    @Override
    public final StateSource create() {
        return FalseStateSource.instance;
    }
}
