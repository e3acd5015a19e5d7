/*
 * Holds a provider that is assigned after construction, and resolve() returns its value cast to
 * Graph; every kind does the same.
 */
package app.di;

import graph.Graph;
import inject.Provider;

public final class ProviderHolder {
    public final int kind;
    public Provider provider;

    public ProviderHolder(int kind) {
        this.kind = kind;
    }

    /**
     * provider must be set before this is called, or provider.get() throws a NullPointerException.
     * ScopeFactory sets it right after constructing the holder.
     */
    public final Graph resolve() {
        switch (this.kind) {
            case 0:
                return (Graph) this.provider.get();
            case 1:
                return (Graph) this.provider.get();
            case 2:
                return (Graph) this.provider.get();
            case 3:
                return (Graph) this.provider.get();
            default:
                return (Graph) this.provider.get();
        }
    }
}
