/*
 * Holds a reference to an AppComponent; ComponentFactory kind 0 creates one on each get().
 */
package app.di;

public final class ComponentRef {
    public final AppComponent component;

    public ComponentRef(AppComponent appComponent) {
        this.component = appComponent;
    }
}
