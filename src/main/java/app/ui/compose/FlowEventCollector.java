/*
 * Flow collector that forwards each emitted value to one PaymentViewState callback, chosen by
 * variant. The value can be a validation result, a completion flag wrapped in a StateEvent, or
 * content. Each emit completes immediately with Unit and never suspends.
 */
package app.ui.compose;

import coroutines.Continuation;

import flow.FlowCollector;

import kotlin.Unit;

import validation.ValidationResult;

public final class FlowEventCollector implements FlowCollector {
    // Selects which view-state callback receives the emitted value.
    public final int variant;
    public final PaymentViewState viewState;

    public FlowEventCollector(PaymentViewState viewState, int i) {
        this.variant = i;
        this.viewState = viewState;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                ValidationResult validation = (ValidationResult) obj;
                this.viewState.onValidation.invoke(validation);
                return Unit.INSTANCE;
            case 1:
                // Unboxing throws NullPointerException if the flow emits null here.
                boolean complete = (Boolean) obj;
                this.viewState.onEvent.invoke(new StateEvent(0, complete));
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 or 1 lands here, and the emitted value must be a
                // ContentMarker.
                ContentMarker content = (ContentMarker) obj;
                this.viewState.onContent.invoke(content);
                return Unit.INSTANCE;
        }
    }
}
