package app.ui;

import app.network2.FetchState;
import app.network2.LoadAllRequest;
import app.network2.MainViewModel;
import app.network2.ResetEventRequest;
import app.network2.ResultState;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;


/**
 * Function0 acting on a MainViewModel.
 * kind 0: invoke() resets state and starts the load-all and reset-event requests; any other kind does
 * nothing.
 */
public final class ViewModelInitAction implements Function0 {
    public final int kind;
    public final MainViewModel viewModel;

    public ViewModelInitAction(MainViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // launch the load-all request coroutine
                BuildersKt.launch(
                    ViewModelKt.getViewModelScope(viewModel),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> new LoadAllRequest(viewModel).invoke(scope, (Continuation) continuation)
                );

                // reset loading progress to 0f
                viewModel.getProgressState().setValue(0.0F);

                // clear the list state
                // The load-all request is launched before this list reset, and the reset-event
                // request only after it.
                viewModel.getImagesState().setValue(CollectionsKt.emptyList());

                // launch the reset-event request coroutine
                BuildersKt.launch(
                    ViewModelKt.getViewModelScope(viewModel),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> new ResetEventRequest(viewModel).invoke(scope, (Continuation) continuation)
                );

                // set fetch state to Finished
                // These final writes use fixed constants, so Finished and Success are set whatever
                // the launched requests produce.
                viewModel.getFetchStateFlow().setValue(FetchState.Finished);

                // set result state to Success
                viewModel.getResultState().setValue(ResultState.Success);

                break;
            }
            default:
                break;
        }

        return Unit.INSTANCE;
    }
}
