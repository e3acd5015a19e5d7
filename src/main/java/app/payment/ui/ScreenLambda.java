/*
 * Holds two booleans and one subject object and on invoke forwards them to one of four small
 * composables by variant: 0 is the primary button label, 1 a switch, 2 the sheet navigator with
 * content, and any other value the top bar. Subject is cast to a String, Function1,
 * ComposableContent or TopBarState to match.
 */
package app.payment.ui;

import lambdas.ComposableContent;
import runtime.ComposerNodeRef;
import runtime.Updater;
import app.ui.components.TopBarComposable;
import sections.FormSections;
import sheets.SheetNavigator;
import topbars.TopBarState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    // Selects which composable invoke() delegates to.
    public final int variant;
    public final boolean enabled;
    public final boolean active;
    public final Object subject;

    public ScreenLambda(boolean enabled, boolean active, Object subject, int ignored, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.active = active;
        this.subject = subject;
    }

    /**
     * Fixes variant 0. The label goes into subject, isEnabled into enabled and shouldShowLinkLogo
     * into active.
     */
    public ScreenLambda(boolean isEnabled, boolean shouldShowLinkLogo, String label, int ignored) {
        this.variant = 0;
        this.subject = label;
        this.enabled = isEnabled;
        this.active = shouldShowLinkLogo;
    }

    /**
     * The Integer argument is only cast. Each branch builds its group value from a constant,
     * because this class keeps no changed flags.
     */
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                ComposerNodeRef composer = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                // The branches use different constants: 7 for the label, 1 for the switch and the
                // top bar, and 385 for the navigator.
                int changed = Updater.groupKey(7);
                boolean isEnabled = enabled;
                boolean isActive = active;
                PrimaryButtonViews.renderLabel((String) subject, isEnabled, isActive, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerNodeRef composer2 = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                int changed2 = Updater.groupKey(1);
                boolean isActive2 = active;
                Function1 onChange = (Function1) subject;
                FormSections.renderSwitch(enabled, isActive2, onChange, composer2, changed2);
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerNodeRef composer3 = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                int changed3 = Updater.groupKey(385);
                ComposableContent content = (ComposableContent) subject;
                SheetNavigator.render(enabled, active, content, composer3, changed3);
                return Unit.INSTANCE;
            }
            default: {
                ComposerNodeRef composer4 = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                int changed4 = Updater.groupKey(1);
                boolean isActive3 = active;
                TopBarState topBarState = (TopBarState) subject;
                TopBarComposable.render(enabled, isActive3, topBarState, composer4, changed4);
                return Unit.INSTANCE;
            }
        }
    }
}
