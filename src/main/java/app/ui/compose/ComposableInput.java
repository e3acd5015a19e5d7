/*
 * Composable lambda that renders one of nine input-related sections, from option lists and chip
 * groups to an error view, selected by variant. The fields subject, detail, extra and handler are
 * untyped slots whose meaning changes per case. invoke casts them to the types each target
 * composable needs, so a constructor paired with the wrong variant fails with ClassCastException
 * at render time. Every case except the option list passes changed with bit 1 set as the flags
 * word; the option list passes changed as a plain argument. Any variant outside 0 to 7 renders the
 * error view.
 */
package app.ui.compose;

import app.payment.ui.OptionConfig;

import chips.Chips;

import com.google.android.gms.internal.measurement.X1_2;

import elements.ElementGroup;
import elements.ElementViews;

import errors.ErrorViews;

import forms.FormArguments;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import model.SelectionModel;

import options.OptionViews;

import app.ui.phone.FieldIdentifier;
import app.ui.phone.FieldSpec;
import app.ui.phone.InputElement;
import app.ui.phone.SectionElement;

import app.flow3.FormActions;

import runtime.ChangedFlags;
import runtime.Composer;

import screens.Screens;

import state.FormState;

import texts.LabelRows;

import ui.Modifier;

public final class ComposableInput implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    /**
     * Holds a String, List, Set, Throwable or element depending on variant, as the casts in invoke
     * show.
     */
    public final Object subject;
    public final Object detail;
    public final Object handler;
    public final Object extra;
    public final boolean enabled;
    public final int changed;

    /**
     * Always builds variant 2, the ViewModelSection case.
     */
    public ComposableInput(FormArguments arguments, PaymentViewState viewState, Function0 action, Modifier modifier, boolean z, int i) {
        this.variant = 2;
        this.subject = arguments;
        this.detail = viewState;
        this.handler = action;
        this.extra = modifier;
        this.enabled = z;
        this.changed = i;
    }

    /**
     * Variant comes from i2; the slot order fits the ElementList and LabelRow cases, which read
     * handler as FormActions.
     */
    public ComposableInput(Object obj, Object obj2, boolean z, Object obj3, FormActions actions, int i, int i2) {
        this.variant = i2;
        this.subject = obj;
        this.detail = obj2;
        this.enabled = z;
        this.extra = obj3;
        this.handler = actions;
        this.changed = i;
    }

    /**
     * Variant comes from i2; fields land in subject, detail, extra, handler order, as the
     * InputSection and set-based cases read them.
     */
    public ComposableInput(Object obj, boolean z, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.variant = i2;
        this.subject = obj;
        this.enabled = z;
        this.detail = obj2;
        this.extra = obj3;
        this.handler = obj4;
        this.changed = i;
    }

    /**
     * Always builds variant 3; i is stored in changed, but OptionList receives it as an ordinary
     * argument, not as flags.
     */
    public ComposableInput(String str, OptionConfig config, List list, boolean z, int i, Function1 onSelect, int i2) {
        this.variant = 3;
        this.subject = str;
        this.detail = config;
        this.extra = list;
        this.enabled = z;
        this.changed = i;
        this.handler = onSelect;
    }

    /**
     * Always builds variant 8, which reaches the default error case; onRetry goes to handler and
     * onDismiss goes to detail.
     */
    public ComposableInput(Throwable error, boolean z, Function0 onRetry, Function0 onDismiss, Function1 onEvent, int i) {
        this.variant = 8;
        this.subject = error;
        this.enabled = z;
        this.handler = onRetry;
        this.detail = onDismiss;
        this.extra = onEvent;
        this.changed = i;
    }

    /**
     * Variant comes from i2; subject holds the element and handler holds the modifier, which
     * matches the cases that read handler as Modifier.
     */
    public ComposableInput(boolean z, InputElement element, Object obj, Object obj2, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.enabled = z;
        this.subject = element;
        this.detail = obj;
        this.extra = obj2;
        this.handler = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = ChangedFlags.update(this.changed | 1);
                // InputSection receives detail as a second String and extra as ScreenTexts.
                Screens.InputSection((String) this.subject, this.enabled, (String) this.detail, (ScreenTexts) this.extra, (Function0) this.handler, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = ChangedFlags.update(this.changed | 1);
                FieldSpec spec = (FieldSpec) this.extra;
                Modifier modifier = (Modifier) this.handler;
                Screens.OptionSection(this.enabled, (SectionElement) this.subject, (FieldIdentifier) this.detail, spec, modifier, composer2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags3 = ChangedFlags.update(this.changed | 1);
                Modifier sectionModifier = (Modifier) this.extra;
                boolean sectionEnabled = this.enabled;
                // ViewModelSection takes enabled after the modifier, unlike the other cases.
                Screens.ViewModelSection((FormArguments) this.subject, (PaymentViewState) this.detail, (Function0) this.handler, sectionModifier, sectionEnabled, composer3, changedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Flags are built from 1 alone because changed is the list's int argument in this
                // case.
                int changedFlags4 = ChangedFlags.update(1);
                Object items = this.extra;
                int i = this.changed;
                Function1 onSelect = (Function1) this.handler;
                OptionViews.OptionList((String) this.subject, (OptionConfig) this.detail, (List) items, this.enabled, i, onSelect, composer4, changedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags5 = ChangedFlags.update(this.changed | 1);
                // ElementList takes the list, selection model, enabled flag, form state and
                // actions in slot order.
                ElementViews.ElementList((List) this.subject, (SelectionModel) this.detail, this.enabled, (FormState) this.extra, (FormActions) this.handler, composer5, changedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags6 = ChangedFlags.update(this.changed | 1);
                LabelRows.LabelRow((String) this.subject, (String) this.detail, this.enabled, (String) this.extra, (FormActions) this.handler, composer6, changedFlags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags7 = ChangedFlags.update(this.changed | 1);
                FieldIdentifier identifier = (FieldIdentifier) this.extra;
                Modifier modifierV = (Modifier) this.handler;
                // Uses the same slot layout as the chip group case, except that subject is a Set
                // and detail is a List.
                X1_2.h((Set) this.subject, this.enabled, (List) this.detail, identifier, modifierV, composer7, changedFlags7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags8 = ChangedFlags.update(this.changed | 1);
                FieldIdentifier identifier2 = (FieldIdentifier) this.extra;
                Modifier modifierV2 = (Modifier) this.handler;
                Chips.ChipGroup(this.enabled, (ElementGroup) this.subject, (Set) this.detail, identifier2, modifierV2, composer8, changedFlags8);
                return Unit.INSTANCE;
            default:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags9 = ChangedFlags.update(this.changed | 1);
                // ErrorView receives handler and then detail, so onRetry comes before onDismiss;
                // extra carries onEvent.
                ErrorViews.ErrorView((Throwable) this.subject, this.enabled, (Function0) this.handler, (Function0) this.detail, (Function1) this.extra, composer9, changedFlags9);
                return Unit.INSTANCE;
        }
    }
}
