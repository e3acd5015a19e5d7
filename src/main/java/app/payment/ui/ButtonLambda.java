/*
 * Holds the arguments for one of three button or card-editing composables and replays them when
 * invoked with a composer. The typed constructor fixes variant 0, which forwards account, sign-up
 * config, size modifiers and sign-up state. The general constructor takes the variant explicitly:
 * 1 renders the card editor and any other value renders card details. The loosely typed Object
 * fields are cast back in invoke, so the values passed in must match the variant, or a
 * ClassCastException is raised during composition.
 */
package app.payment.ui;

import accounts.AccountState;
import brands.BrandInfo;
import cards.CardState;
import config.SignUpConfig;
import details.DetailsState;
import editing.EditCardKt;
import runtime.ComposerNodeRef;
import runtime.Updater;
import signup.SignUpState;
import ui.ComposeSizeModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    // Selects which composable invoke() delegates to.
    public final int variant;
    public final boolean enabled;
    public final Object primary;
    public final Object secondary;
    public final boolean processing;
    public final Function0 onClick;
    public final Object extra;
    public final Object handler;
    public final int changedFlags;

    /**
     * Always selects variant 0. Primary, secondary, extra and handler keep the account, config,
     * size modifiers and sign-up state that case 0 casts back.
     */
    public ButtonLambda(boolean enabled, AccountState primary, SignUpConfig secondary, boolean processing, Function0 onClick, ComposeSizeModifiers extra, SignUpState handler, int changedFlags) {
        this.variant = 0;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
        this.processing = processing;
        this.onClick = onClick;
        this.extra = extra;
        this.handler = handler;
        this.changedFlags = changedFlags;
    }

    /**
     * For variant 1, primary must be a BrandInfo and secondary a CardState. For any other value,
     * primary must be a DetailsState and secondary a BrandInfo. In both cases extra is a Function0
     * save action and handler a Function1 change callback.
     */
    public ButtonLambda(boolean enabled, boolean processing, Object primary, Object secondary, Function0 onClick, Function0 extra, Function1 handler, int changedFlags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.processing = processing;
        this.primary = primary;
        this.secondary = secondary;
        this.onClick = onClick;
        this.extra = extra;
        this.handler = handler;
        this.changedFlags = changedFlags;
    }

    /**
     * Dispatches on variant. Every branch casts the second argument to Integer only to force the
     * check and then ignores its value.
     */
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                ComposerNodeRef composer = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                // Every branch sets bit 0 of changedFlags before Updater.groupKey; for example, 6
                // becomes 7, while 7 stays 7.
                int changed = Updater.groupKey(changedFlags | 1);
                AccountState account = (AccountState) primary;
                Function0 click = onClick;
                SignUpState signUpState = (SignUpState) handler;
                com.google.android.gms.internal.measurement.X1_2.m(enabled, account, (SignUpConfig) secondary, processing, click, (ComposeSizeModifiers) extra, signUpState, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerNodeRef composer2 = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                int changed2 = Updater.groupKey(changedFlags | 1);
                CardState cardState = (CardState) secondary;
                Function0 onSave = (Function0) extra;
                Function1 onChange = (Function1) handler;
                // The editor takes the brand before the card state, whereas renderDetails below
                // takes the details state before the brand, which is why the two variants store
                // them in swapped fields.
                EditCardKt.renderEditor(enabled, processing, (BrandInfo) primary, cardState, onClick, onSave, onChange, composer2, changed2);
                return Unit.INSTANCE;
            }
            default: {
                ComposerNodeRef composer3 = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                int changed3 = Updater.groupKey(changedFlags | 1);
                DetailsState detailsState = (DetailsState) primary;
                Function0 onSave2 = (Function0) extra;
                Function1 onChange2 = (Function1) handler;
                EditCardKt.renderDetails(enabled, processing, detailsState, (BrandInfo) secondary, onClick, onSave2, onChange2, composer3, changed3);
                return Unit.INSTANCE;
            }
        }
    }
}
