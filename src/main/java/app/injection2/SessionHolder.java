/*
 * Keeps its owning ModuleContext fixed; requestHandler, label, pageStore and payload are public,
 * start null and are set by callers.
 */
package app.injection2;

import app.compose.ModuleContext;
import app.network.RequestHandler;
import app.store.PageStore;

public final class SessionHolder {
    public RequestHandler requestHandler;
    public String label;
    public PageStore pageStore;
    public Object payload;

    public final ModuleContext owner;

    public SessionHolder(ModuleContext owner) {
        this.owner = owner;
    }
}
