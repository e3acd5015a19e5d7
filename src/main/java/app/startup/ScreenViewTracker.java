/*
 * Suspend block that reports a screen view to Firebase Analytics for the Swipe screen of
 * MainActivity, then records two session events on the view model. create copies the captured
 * analytics instance and view model, and invoke runs the copy at once with no suspension point.
 */
package app.startup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.network2.MainViewModel;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenViewTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirebaseAnalytics $firebaseAnalytics;
    public final MainViewModel $viewModel;

    public ScreenViewTracker(FirebaseAnalytics firebaseAnalytics, MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.$firebaseAnalytics = firebaseAnalytics;
        this.$viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScreenViewTracker(this.$firebaseAnalytics, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenViewTracker) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value; invoke passes Unit, which goes through.
        ResultKt.throwOnFailure(obj);
        Bundle bundle = new Bundle();
        // screen_name and screen_class are the parameter keys the standard screen_view event
        // reads.
        bundle.putString("screen_name", "Swipe");
        bundle.putString("screen_class", "MainActivity");
        this.$firebaseAnalytics.logEvent("screen_view", bundle);
        MainViewModel viewModel = this.$viewModel;
        // Mount is tracked before page-loaded, and both calls pass "session" as the second
        // argument.
        viewModel.trackEvent("action_view_mount", "session");
        viewModel.trackEvent("action_page_loaded", "session");
        return Unit.INSTANCE;
    }
}
