/*
 * Bundles a view model, coroutine scope, search-text state and focus manager so that a no-argument
 * UI callback can start a fresh search later. invoke returns Unit.
 */
package app.startup;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusManager;
import app.network2.AnalyticsEvent;
import app.network2.MainViewModel;
import app.payments.PaymentsNavHostKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind picks a branch, but every value logs REQUERY and then requeries with the same four
 * arguments.
 */
public final class RequeryAction implements Function0 {
    public final int kind;
    public final MainViewModel viewModel;
    public final CoroutineScope scope;
    public final MutableState searchText;
    public final FocusManager focusManager;

    /**
     * kind is the last parameter but is assigned first; any int is accepted.
     */
    public RequeryAction(MainViewModel viewModel, CoroutineScope scope, MutableState searchText, FocusManager focusManager, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.scope = scope;
        this.searchText = searchText;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The event is logged before requery runs, so it is recorded even if requery
                // throws.
                this.viewModel.logAnalyticsEvent(AnalyticsEvent.REQUERY);
                PaymentsNavHostKt.requery(this.viewModel, this.scope, this.searchText, this.focusManager);
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.logAnalyticsEvent(AnalyticsEvent.REQUERY);
                PaymentsNavHostKt.requery(this.viewModel, this.scope, this.searchText, this.focusManager);
                return Unit.INSTANCE;
            }
        }
    }
}
