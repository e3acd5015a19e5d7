/*
 * Keeps one DependencyContainer, set once at construction, in a public final field.
 */
package verification.flow;

public final class ComponentHolder {
    public final DependencyContainer dependencies;

    public ComponentHolder(DependencyContainer dependencies) {
        this.dependencies = dependencies;
    }
}
