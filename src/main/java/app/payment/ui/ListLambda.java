/*
 * Packs the arguments for two payment form composables and replays them on invoke. The constructor
 * taking a List first fixes variant 1, which renders the payment form. The constructor starting
 * with a processing flag fixes variant 0, which renders the link form. The loosely typed fields
 * are cast back per branch, so each constructor must place values into source, config, holder,
 * input, extra and result where its branch reads them.
 */
package app.payment.ui;

import java.util.List;

import fields.FormFieldsKt;
import input.UserInput;
import results.LinkConfiguration;
import app.flow3.ParcelableResult;
import runtime.ComposerNodeRef;
import runtime.Updater;
import sections.FormSections;
import state.CbcEligibility;
import state.FormState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {
    // Selects which composable invoke() delegates to.
    public final int variant;
    public final Object source;
    public final Object config;
    public final Object holder;
    public final Object input;
    public final boolean processing;
    public final Object extra;
    public final Function1 onCollected;
    public final Function1 onSelected;
    public final Object result;
    public final int flags;

    /**
     * Variant 1: source holds the List, config the LinkConfiguration, holder the FormState, input
     * the CbcEligibility, extra a Function0 and result a ParcelableResult. The last int becomes
     * the changed flags.
     */
    public ListLambda(List merchantName, LinkConfiguration supportedPaymentMethods, FormState code, CbcEligibility cbcEligible, boolean processing, Function0 onDismiss, Function1 onCollected, Function1 onSelected, ParcelableResult onBrandChoiceChanged, int flags) {
        this.variant = 1;
        this.source = merchantName;
        this.config = supportedPaymentMethods;
        this.holder = code;
        this.input = cbcEligible;
        this.processing = processing;
        this.extra = onDismiss;
        this.onCollected = onCollected;
        this.onSelected = onSelected;
        this.result = onBrandChoiceChanged;
        this.flags = flags;
    }

    /**
     * Variant 0: flags holds the allowed card brands value rather than changed flags, and result
     * holds the user-input callback.
     */
    public ListLambda(boolean isProcessing, PaymentSelection paymentSelection, LinkFormState linkState, LinkInjector linkInjector, UserInput userInput, List enabledLogos, int allowedCardBrands, Function1 onLinkPaymentDetailsCollected, Function1 onNewPaymentMethodSelected, Function1 onUserInput, int ignored) {
        this.variant = 0;
        this.processing = isProcessing;
        this.source = paymentSelection;
        this.config = linkState;
        this.holder = linkInjector;
        this.input = userInput;
        this.extra = enabledLogos;
        this.flags = allowedCardBrands;
        this.onCollected = onLinkPaymentDetailsCollected;
        this.onSelected = onNewPaymentMethodSelected;
        this.result = onUserInput;
    }

    /**
     * Both branches cast the second argument to Integer and ignore it.
     */
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                ComposerNodeRef composer = (ComposerNodeRef) p1;
                ((Integer) p2).getClass();
                // The group value for variant 0 is built from the constant 1, because flags is
                // passed on as the card brands argument rather than as composer flags.
                int changed = Updater.groupKey(1);
                LinkFormState linkState = (LinkFormState) config;
                Object enabledLogos = extra;
                Function1 onNewPaymentMethodSelected = onSelected;
                Function1 onUserInput = (Function1) result;
                FormSections.renderLinkForm(processing, (PaymentSelection) source, linkState, (LinkInjector) holder, (UserInput) input, (List) enabledLogos, flags, onCollected, onNewPaymentMethodSelected, onUserInput, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                ComposerNodeRef composer2 = (ComposerNodeRef) p1;
                ((Integer) p2).intValue();
                // Variant 1 instead sets bit 0 of flags, so 4 becomes 5.
                int changed2 = Updater.groupKey(this.flags | 1);
                FormFieldsKt.renderPaymentForm((List) source, (LinkConfiguration) config, (FormState) holder, (CbcEligibility) input, processing, (Function0) extra, onCollected, onSelected, (ParcelableResult) result, composer2, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
