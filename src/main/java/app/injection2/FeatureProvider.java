/*
 * Lazily supplies objects tied to a FeatureComponent: kind 0 yields a new SourceHolder(3,
 * component) and every other kind a new ScreenComponentFactory, one per get call.
 */
package app.injection2;

import app.provider.Provider;

import app.di.SourceHolder;

public final class FeatureProvider implements Provider {
    public final FeatureComponent source;
    public final int kind;

    public FeatureProvider(FeatureComponent component, int kind) {
        this.kind = kind;
        this.source = component;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
				return new SourceHolder(3, source.self);
            default:
				return new ScreenComponentFactory(source.self);
        }
    }
}
