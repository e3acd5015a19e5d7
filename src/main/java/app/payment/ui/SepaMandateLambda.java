/*
 * Builds a mandate screen from three nested composable lambdas that share one activity and
 * merchant name. The default variant wraps a variant-1 lambda in a text style call. Variant 1
 * remembers colors and a dismiss callback and passes a variant-0 lambda as content to a further
 * composable. Variant 0 remembers two activity actions and renders the mandate with the merchant
 * name. Each remembered callback sits in a composer slot and is recreated only when the activity
 * changes or the slot is still empty.
 */
package app.payment.ui;

import com.stripe.android.paymentsheet.ui.SepaMandateActivity;

import address.AddressTextField;
import lambdas.ComposableFactory;
import navigation.PaymentsNavHostKt;
import refs.FunctionHandle;
import runtime.ComposeDefaults;
import runtime.ComposerNodeRef;
import runtime.ComposerSentinel;
import scaffold.TextStyleSpec;
import themes.SheetColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SepaMandateLambda implements Function2 {
    // Selects which composable invoke() delegates to.
    public final int variant;
    public final SepaMandateActivity activity;
    public final String merchantName;

    /**
     * Takes the variant explicitly; the default branch builds its variant-1 lambda through this
     * constructor.
     */
    public SepaMandateLambda(SepaMandateActivity activity, String merchantName, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.merchantName = merchantName;
    }

    /**
     * Fixes variant 0; variant 1 uses it to create its inner content.
     */
    public SepaMandateLambda(String merchantName, SepaMandateActivity activity) {
        this.variant = 0;
        this.merchantName = merchantName;
        this.activity = activity;
    }

    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                ComposerNodeRef composer = (ComposerNodeRef) p1;
                // Skips when (p2 & 3) == 2 and the composer is skipping; otherwise it composes
                // fully.
                if ((((Number) p2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startGroup(-3848641);
                    SepaMandateActivity activity = this.activity;
                    boolean changed = composer.changed(activity);
                    Object nextSlot = composer.nextSlot();
                    ComposerSentinel composerSentinel = ComposeDefaults.EMPTY;
                    // Creates a new action when the activity differs from the one last recorded,
                    // or when the slot holds ComposeDefaults.EMPTY as on first composition.
                    // Otherwise the stored action is reused, so the same callback object survives
                    // recomposition.
                    if (changed || nextSlot == composerSentinel) {
                        SepaMandateAction acknowledgeAction = new SepaMandateAction(activity, 0);
                        nextSlot = acknowledgeAction;
                        composer.updateSlot(acknowledgeAction);
                    }
                    Function0 onAcknowledge = (Function0) nextSlot;
                    composer.endGroup(false);
                    // A second group with its own key holds the back-pressed action. Each
                    // startGroup is closed by endGroup before the next one opens, keeping the slot
                    // reads paired with their groups.
                    composer.startGroup(-3836662);
                    boolean changedAgain = composer.changed(activity);
                    Object nextSlot2 = composer.nextSlot();
                    if (changedAgain || nextSlot2 == composerSentinel) {
                        SepaMandateAction closeAction = new SepaMandateAction(activity, 1);
                        nextSlot2 = closeAction;
                        composer.updateSlot(closeAction);
                    }
                    Function0 backPressed = (Function0) nextSlot2;
                    composer.endGroup(false);
                    PaymentsNavHostKt.renderMandate(0, composer, merchantName, onAcknowledge, backPressed);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerNodeRef composer2 = (ComposerNodeRef) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Colors are obtained from AddressTextField.rememberColors before the group
                    // holding the dismiss callback is opened.
                    SheetColors colors = AddressTextField.rememberColors(null, composer2, 0, 3);
                    composer2.startGroup(-934017577);
                    SepaMandateActivity activity2 = this.activity;
                    boolean changed2 = composer2.changed(activity2);
                    Object callbackSlot = composer2.nextSlot();
                    if (changed2 || callbackSlot == ComposeDefaults.EMPTY) {
                        ActivityCallback callback = new ActivityCallback(1, activity2);
                        callbackSlot = callback;
                        composer2.updateSlot(callback);
                    }
                    FunctionHandle onDismiss = (FunctionHandle) callbackSlot;
                    composer2.endGroup(false);
                    // The inner content is a new variant-0 lambda built with the same merchant
                    // name and activity and wrapped by ComposableFactory.create.
                    com.google.android.gms.internal.measurement.C1_2.b(colors, null, (Function0) onDismiss, ComposableFactory.create(-380837143, new SepaMandateLambda(merchantName, activity2), composer2), composer2, 3080);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerNodeRef composer3 = (ComposerNodeRef) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // This is the outermost level. It wraps a variant-1 lambda with the same
                    // activity and merchant name, so invoking the default variant leads through
                    // variant 1 down to variant 0.
                    TextStyleSpec.render(null, null, null, ComposableFactory.create(-620021374, new SepaMandateLambda(this.activity, merchantName, 1), composer3), composer3, 3072, 7);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
