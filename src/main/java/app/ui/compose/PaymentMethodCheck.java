/*
 * Runs one of four actions against a shared CardHandler, chosen by variant: reporting a
 * bank-account selection, the primary or secondary handler, or a check on the current selection.
 * The handler calls return whatever CardHandler returns.
 */
package app.ui.compose;

import analytics.EventReporter;

import handlers.CardHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nav.Screen;

import payments.LinkedSelection;
import payments.ScreenTypes;

import selection.SelectionState;

public final class PaymentMethodCheck implements Function0 {
    // Selects which card-handler action this lambda runs.
    public final int variant;
    public final CardHandler cardHandler;

    public PaymentMethodCheck(CardHandler cardHandler, int i) {
        this.variant = i;
        this.cardHandler = cardHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CardHandler cardHandler = this.cardHandler;
        switch (this.variant) {
            case 0:
                EventReporter eventReporter = cardHandler.eventReporter;
                Screen currentScreen = ScreenTypes.DEFAULT;
                // The reporter receives the fixed payment type key us_bank_account.
                eventReporter.reportSelection("us_bank_account");
                return Unit.INSTANCE;
            case 1:
                return cardHandler.handlePrimary();
            case 2:
                return cardHandler.handleSecondary();
            default:
                // A null selection state or a null selection yields false because instanceof
                // rejects null; the result is a boxed Boolean.
                SelectionState value = (SelectionState) cardHandler.selectionState.getValue();
                return (value != null ? value.selection : null) instanceof LinkedSelection;
        }
    }
}
