/*
 * Composable lambda that renders one of three screens chosen by variant: the main screen content,
 * a product list, or a navigation input field. Each constructor fixes its variant and spreads its
 * arguments over the same shared slots. As a result, primary, secondary, content, state, options
 * and action hold different types per variant, and invoke casts them back. Variants 0 and 1 pass
 * changed with bit 1 set as the flags word. Variant 2 passes changed as an ordinary argument and
 * builds its flags from 1.
 */
package app.ui.compose;

import app.flow.ScrollState;
import app.payment.ui.ProductList;

import elements.ElementState;
import elements.ElementStyle;

import input.InputOptions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.phone.NavRouteObject;
import app.ui.phone.PhoneInputState;

import app.flow3.ParcelableResult;

import runtime.ChangedFlags;
import runtime.Composer;

import screens.Screens;

import style.TextStyle;

import ui.Modifier;

import widgets.Widgets;

public final class ComposableScreen implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    /**
     * primary is a String or a List, and secondary is a String or a ParcelableResult, depending on
     * the constructor.
     */
    public final Object primary;
    public final boolean enabled;
    public final Object content;
    public final Object state;
    public final int changed;
    public final Object options;
    public final Modifier modifier;
    public final boolean selected;
    public final Object action;
    public final Object secondary;

    /**
     * Variant 0: primary and secondary are strings, content holds ScreenTexts, options holds the
     * ElementStyle and action holds the click callback.
     */
    public ComposableScreen(Modifier modifier, boolean enabled, boolean selected, String primary, String secondary, ScreenTexts content, ElementState state, ElementStyle options, Function0 action, int changed) {
        this.variant = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.primary = primary;
        this.secondary = secondary;
        this.content = content;
        this.state = state;
        this.options = options;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Variant 1: content and state hold two Function1 callbacks, and options holds the ScrollState
     * rather than input options.
     */
    public ComposableScreen(List list, ParcelableResult result, boolean enabled, boolean selected, Function0 action, Function1 content, Function1 state, Modifier modifier, ScrollState scrollState, int changed) {
        this.variant = 1;
        this.primary = list;
        this.secondary = result;
        this.enabled = enabled;
        this.selected = selected;
        this.action = action;
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.options = scrollState;
        this.changed = changed;
    }

    /**
     * Variant 2: action stores the NavRouteObject and secondary stores the back string; changed
     * becomes a plain int argument for NavField.
     */
    public ComposableScreen(String primary, boolean enabled, TextStyle content, PhoneInputState state, int changed, InputOptions options, Modifier modifier, boolean selected, NavRouteObject route, String back, int i2) {
        this.variant = 2;
        this.primary = primary;
        this.enabled = enabled;
        this.content = content;
        this.state = state;
        this.changed = changed;
        this.options = options;
        this.modifier = modifier;
        this.selected = selected;
        this.action = route;
        this.secondary = back;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = ChangedFlags.update(this.changed | 1);
                ElementStyle style = (ElementStyle) this.options;
                Function0 onAction = (Function0) this.action;
                Screens.ScreenContent(this.modifier, this.enabled, this.selected, (String) this.primary, (String) this.secondary, (ScreenTexts) this.content, (ElementState) this.state, style, onAction, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = ChangedFlags.update(this.changed | 1);
                Modifier listModifier = this.modifier;
                ScrollState scrollState = (ScrollState) this.options;
                // The argument order mirrors the constructor, with the scroll state read back from
                // options.
                ProductList.ProductListContent((List) this.primary, (ParcelableResult) this.secondary, this.enabled, this.selected, (Function0) this.action, (Function1) this.content, (Function1) this.state, listModifier, scrollState, composer2, changedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags3 = ChangedFlags.update(1);
                NavRouteObject route = (NavRouteObject) this.action;
                String back = (String) this.secondary;
                // NavField gets changed right after the phone input state, with the flags word
                // from update(1) last.
                Widgets.NavField((String) this.primary, this.enabled, (TextStyle) this.content, (PhoneInputState) this.state, this.changed, (InputOptions) this.options, this.modifier, this.selected, route, back, composer3, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
