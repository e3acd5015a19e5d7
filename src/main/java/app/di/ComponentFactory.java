/*
 * Provider whose get() builds a new helper bound to the owning AppComponent, chosen by kind. Kind
 * 0 gives a ComponentRef, kind 1 a SourceHolder of kind 0, and any other value a ScopeFactory of
 * kind 0.
 */
package app.di;

import inject.Provider;

public final class ComponentFactory implements Provider {
    public final int kind;
    public final AppComponent component;

    public ComponentFactory(AppComponent appComponent, int kind) {
        this.kind = kind;
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ComponentRef(this.component.self);
            case 1:
                return new SourceHolder(0, this.component.self);
            default:
                return new ScopeFactory(0, this.component.self);
        }
    }
}
