/*
 * Holds one shared Settings value whose state source factory always yields the FalseStateSource.
 */
package app.di;

import settings.Settings;
import ui.UiAction;

public abstract class DefaultConfig {
    public static final Settings defaultSettings = new Settings(FalseStateSourceFactory.instance, null, new UiAction(13), null, null, null, null, false);
}
