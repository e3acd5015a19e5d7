/*
 * No-argument action given to a swipe control, so one gesture is forwarded to
 * MainViewModel.onSwipe. The direction is fixed when the action is built, and each invoke returns
 * Unit.
 */
package app.startup;

import app.network2.MainViewModel;
import app.ui.SwipeDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 swipes left and any other value swipes right; the callback goes to onSwipe unchanged.
 */
public final class SwipeAction implements Function0 {
    public final int kind;
    public final MainViewModel viewModel;
    public final Function0 callback;

    public SwipeAction(MainViewModel viewModel, Function0 callback, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.onSwipe(SwipeDirection.Left, this.callback);
                return Unit.INSTANCE;
            default:
                this.viewModel.onSwipe(SwipeDirection.Right, this.callback);
                return Unit.INSTANCE;
        }
    }
}
