/*
 * Keeps the one DispatcherProvider that AppComponent wraps for its dispatcherProvider field.
 */
package app.di;

public abstract class ServiceHolder {
    public static final DispatcherProvider dispatcherProvider = new DispatcherProvider();
}
