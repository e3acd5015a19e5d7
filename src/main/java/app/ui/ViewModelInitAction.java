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
import kotlinx.coroutines.flow.MutableStateFlow;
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
                MainViewModel viewModelObj = viewModel;
                // launch the load-all request coroutine
                BuildersKt.launch(
                    ViewModelKt.getViewModelScope(viewModelObj),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> new LoadAllRequest(viewModelObj).invoke(scope, (Continuation) continuation)
                );

                // reset loading progress to 0f
                float loadingInit = 0.0F;
                MutableStateFlow loadingProgress = viewModelObj.getProgressState();
                // Throws NullPointerException here if loadingProgress is null, before anything is
                // written to it.
                loadingProgress.getClass();
                loadingProgress.setValue(loadingInit);

                // clear the list state
                java.util.List empty = CollectionsKt.emptyList();
                // The load-all request is launched before this list reset, and the reset-event
                // request only after it.
                viewModelObj.getImagesState().setValue(empty);

                // launch the reset-event request coroutine
                BuildersKt.launch(
                    ViewModelKt.getViewModelScope(viewModelObj),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> new ResetEventRequest(viewModelObj).invoke(scope, (Continuation) continuation)
                );

                // set fetch state to Finished
                FetchState finishedState = FetchState.Finished;
                MutableStateFlow fetchState = viewModelObj.getFetchStateFlow();
                fetchState.getClass();
                // These final writes use fixed constants, so Finished and Success are set whatever
                // the launched requests produce.
                fetchState.setValue(finishedState);

                // set result state to Success
                ResultState successState = ResultState.Success;
                MutableStateFlow resultState = viewModelObj.getResultState();
                resultState.getClass();
                resultState.setValue(successState);

                break;
            }
            default:
                break;
        }

        return Unit.INSTANCE;
    }
}
