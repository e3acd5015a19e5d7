package app.startup;

import app.network2.MainViewModel;
import app.ui.SwipeDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * classId 0 swipes left and any other value swipes right; the callback goes to onSwipe unchanged.
 */
public final class SwipeAction implements Function0 {
    public final int classId;
    public final MainViewModel viewModel;
    public final Function0 callback;

    public SwipeAction(MainViewModel mainViewModel, Function0 function0, int i) {
        this.classId = i;
        this.viewModel = mainViewModel;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Function0 function0 = this.callback;
        MainViewModel mainViewModel = this.viewModel;
        switch (i) {
            case 0:
                mainViewModel.onSwipe(SwipeDirection.Left, function0);
                return Unit.INSTANCE;
            default:
                mainViewModel.onSwipe(SwipeDirection.Right, function0);
                return Unit.INSTANCE;
        }
    }
}
