package app.ui;

import app.network2.FetchState;
import app.network2.LoadAllRequest;
import app.network2.MainViewModel;
import app.network2.ResetEventRequest;
import app.network2.ResultState;

import androidx.lifecycle.j0_2;

import coroutines.Delay;

import kotlin.Unit;
import kotlin.collections.K_2;
import kotlin.jvm.functions.Function0;

import flow.MutableStateFlow;

/**
 * Function0 acting on a MainViewModel.
 * kind 0: invoke() resets state and starts the load-all and reset-event requests; any other kind: invoke() calls update(true).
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
                Delay.launch(
                    j0_2.i(viewModelObj),
                    null,
                    null,
                    new LoadAllRequest(viewModelObj, null),
                    3
                );

                // reset loading progress to 0f
                float loadingInit = 0.0F;
                MutableStateFlow loadingProgress = viewModelObj.loadingProgress;
                // Throws NullPointerException here if loadingProgress is null, before anything is
                // written to it.
                loadingProgress.getClass();
                loadingProgress.replace(null, loadingInit);

                // clear the list state
                K_2 empty = K_2.d;
                // The load-all request is launched before this list reset, and the reset-event
                // request only after it.
                viewModelObj.listState.setValue(empty);

                // launch the reset-event request coroutine
                Delay.launch(
                    j0_2.i(viewModelObj),
                    null,
                    null,
                    new ResetEventRequest(viewModelObj, null),
                    3
                );

                // set fetch state to Finished
                FetchState finishedState = FetchState.Finished;
                MutableStateFlow fetchState = viewModelObj.fetchState;
                fetchState.getClass();
                // These final writes use fixed constants, so Finished and Success are set whatever
                // the launched requests produce.
                fetchState.replace(null, finishedState);

                // set result state to Success
                ResultState successState = ResultState.Success;
                MutableStateFlow resultState = viewModelObj.resultState;
                resultState.getClass();
                resultState.replace(null, successState);

                break;
            }
            default:
                // Every kind other than 0, including negative values, takes this path.
                viewModel.update(true);
                break;
        }

        return Unit.INSTANCE;
    }
}
