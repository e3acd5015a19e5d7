/*
 * Gives RootComponent deferred lookups: kind 0 returns a new ScopeFactory(2, root) and any other
 * kind a new SourceHolder(2, root); RootComponent uses kinds 0 and 1.
 */
package app.injection2;

import app.di.ScopeFactory;
import app.di.SourceHolder;
import app.provider.Provider;

public final class SecondaryProvider implements Provider {
    public final int kind;
    public final RootComponent source;

    public SecondaryProvider(RootComponent source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ScopeFactory(2, this.source.self);
            default:
                return new SourceHolder(2, this.source.self);
        }
    }
}
