/*
 * Keeps its parent ModuleContext fixed; application and settings stay null until a caller assigns
 * them.
 */
package app.injection2;

import app.compose.ModuleContext;
import app.settings.Settings;

import android.app.Application;

public final class AppComponent {
    public Application application;
    public final ModuleContext parent;
    public Settings settings;

    public AppComponent(ModuleContext parent) {
        this.parent = parent;
    }
}
