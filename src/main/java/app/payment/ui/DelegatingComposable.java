/*
 * Keeps the arguments for one of four screen-level composables and replays them on invoke. The two
 * typed constructors fix variant 3 (screen content with a button and style) and variant 1 (top bar
 * with payment methods). The general constructor takes the variant, where 0 renders the primary
 * button and 2 the selection screen. Subject, secondary, callback and content are cast back per
 * branch, so they must match the variant. Each branch sets bit 0 of changedFlags before
 * Updater.groupKey and passes defaultFlags unchanged.
 */
package app.payment.ui;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableContent;
import methods.PaymentMethodsState;
import navigation.PaymentsNavHostKt;
import results.LinkConfiguration;
import app.flow3.ParcelableResult;
import runtime.ComposerNodeRef;
import runtime.Updater;
import app.ui.components.RegularStyle;
import screens.ScreenContent;
import state.TopBarConfig;
import ui.ComposeModifier;
import widgets.ComposeButtonKt;

public final class DelegatingComposable implements Function2 {
    // Selects which composable invoke() delegates to.
    public final int variant;
    public final Object subject;
    public final boolean showTopBar;
    public final boolean isProcessing;
    public final ComposeModifier modifier;
    public final Object secondary;
    public final Function callback;
    public final Object content;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * For variant 0, subject is the label String, secondary a ButtonState, and callback and
     * content are both Function0 actions. For variant 2, subject is a LinkConfiguration, secondary
     * a ParcelableResult, callback a Function0 and content a ComposableContent.
     */
    public DelegatingComposable(Object subject, boolean showTopBar, boolean isProcessing, ComposeModifier modifier, Object secondary, Function0 onBackPressed, Function content, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.showTopBar = showTopBar;
        this.isProcessing = isProcessing;
        this.modifier = modifier;
        this.secondary = secondary;
        this.callback = onBackPressed;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 3, which is handled by the default branch. The button goes into subject and
     * the style into secondary, which is where that branch reads them back.
     */
    public DelegatingComposable(Function0 onPaymentMethodSelected, ComposeModifier modifier, ComposeButtonKt button, RegularStyle style, boolean showTopBar, boolean isProcessing, ComposableContent content, int changedFlags, int defaultFlags) {
        this.variant = 3;
        this.callback = onPaymentMethodSelected;
        this.modifier = modifier;
        this.subject = button;
        this.secondary = style;
        this.showTopBar = showTopBar;
        this.isProcessing = isProcessing;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 1. Callback stores the ComposableContent and content stores the
     * ParcelableResult, and case 1 casts them back as exactly those types.
     */
    public DelegatingComposable(boolean showTopBar, boolean isProcessing, TopBarConfig topBarConfig, PaymentMethodsState paymentMethods, ComposeModifier modifier, ComposableContent onBackPressed, ParcelableResult onPrimaryButtonClicked, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.showTopBar = showTopBar;
        this.isProcessing = isProcessing;
        this.subject = topBarConfig;
        this.secondary = paymentMethods;
        this.modifier = modifier;
        this.callback = onBackPressed;
        this.content = onPrimaryButtonClicked;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The Integer second argument is checked by the cast and then ignored; the switch alone picks
     * the target.
     */
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                ComposerNodeRef composer = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                int changed = Updater.groupKey(changedFlags | 1);
                Function0 onAction = (Function0) content;
                int defaults = defaultFlags;
                // Both callback and content are cast to Function0 here, so variant 0 needs two
                // actions.
                PrimaryButtonViews.render((String) subject, showTopBar, isProcessing, modifier, (ButtonState) secondary, (Function0) callback, onAction, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerNodeRef composer2 = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                int changed2 = Updater.groupKey(changedFlags | 1);
                ParcelableResult result = (ParcelableResult) content;
                int defaults2 = defaultFlags;
                com.google.android.gms.internal.measurement.C1_2.w(showTopBar, isProcessing, (TopBarConfig) subject, (PaymentMethodsState) secondary, modifier, (ComposableContent) callback, result, composer2, changed2, defaults2);
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerNodeRef composer3 = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                int changed3 = Updater.groupKey(changedFlags | 1);
                ComposableContent body = (ComposableContent) content;
                int defaults3 = defaultFlags;
                PaymentsNavHostKt.renderSelection((LinkConfiguration) subject, showTopBar, isProcessing, modifier, (ParcelableResult) secondary, (Function0) callback, body, composer3, changed3, defaults3);
                return Unit.INSTANCE;
            }
            default: {
                ComposerNodeRef composer4 = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                int changed4 = Updater.groupKey(changedFlags | 1);
                ComposableContent body2 = (ComposableContent) content;
                int defaults4 = defaultFlags;
                // Variant 3 and any other unmatched value end up here.
                ScreenContent.render((Function0) callback, modifier, (ComposeButtonKt) subject, (RegularStyle) secondary, showTopBar, isProcessing, body2, composer4, changed4, defaults4);
                return Unit.INSTANCE;
            }
        }
    }
}
