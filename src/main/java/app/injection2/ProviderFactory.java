/*
 * Builds a new holder on each get from the ModuleContext stored in source.value: kind 0 gives
 * ConfigHolder, 1 AppComponent, any other SessionHolder. The value is cast, so a non-ModuleContext
 * throws ClassCastException.
 */
package app.injection2;

import app.compose.ModuleContext;
import app.provider.Provider;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final ModuleContext source;

    public ProviderFactory(ModuleContext source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ConfigHolder((ModuleContext) this.source.value);
            case 1:
                return new AppComponent((ModuleContext) this.source.value);
            default:
                return new SessionHolder((ModuleContext) this.source.value);
        }
    }
}
