/*
 * Keeps the owning ModuleContext in a final field and holds nothing else.
 */
package app.injection2;

import app.compose.ModuleContext;

public final class ConfigHolder {
    public final ModuleContext owner;

    public ConfigHolder(ModuleContext owner) {
        this.owner = owner;
    }
}
