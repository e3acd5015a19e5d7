package app.startup;

import app.coroutine.ActionItem;
import app.layout.SizeResolver;
import app.network2.AnalyticsEvent;
import app.network2.MainViewModel;
import app.payments.PaymentsNavHostKt;
import app.runtime.ActivityOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * classId picks a branch, but every value logs REQUERY and then requeries with the same four
 * arguments.
 */
public final class RequeryAction implements Function0 {
    public final int classId;
    public final MainViewModel viewModel;
    public final ActionItem scope;
    public final ActivityOwner state;
    public final SizeResolver sizeResolver;

    public RequeryAction(MainViewModel mainViewModel, ActionItem actionItem, ActivityOwner activityOwner, SizeResolver sizeResolver, int i) {
        this.classId = i;
        this.viewModel = mainViewModel;
        this.scope = actionItem;
        this.state = activityOwner;
        this.sizeResolver = sizeResolver;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        switch (i) {
            case 0: {
                // The event is logged before the requery starts, so it is recorded even if requery
                // throws.
                AnalyticsEvent event = AnalyticsEvent.REQUERY;
                MainViewModel mainViewModel = this.viewModel;
                mainViewModel.logAnalyticsEvent(event);
                PaymentsNavHostKt.requery(mainViewModel, this.scope, this.state, this.sizeResolver);
                return Unit.INSTANCE;
            }
            default: {
                AnalyticsEvent event = AnalyticsEvent.REQUERY;
                MainViewModel mainViewModel = this.viewModel;
                mainViewModel.logAnalyticsEvent(event);
                PaymentsNavHostKt.requery(mainViewModel, this.scope, this.state, this.sizeResolver);
                return Unit.INSTANCE;
            }
        }
    }
}
