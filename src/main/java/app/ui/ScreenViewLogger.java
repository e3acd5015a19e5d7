/*
 * Suspend block that sends one Firebase Analytics screen_view event naming the Error screen and
 * the MainActivity class, then completes without suspending. invoke makes a fresh copy through
 * create, which keeps only the analytics instance and ignores the scope value, and runs that copy.
 */
package app.ui;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ScreenViewLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirebaseAnalytics $analytics;

    public ScreenViewLogger(FirebaseAnalytics firebaseAnalytics, Continuation continuation) {
        super(2, continuation);
        this.$analytics = firebaseAnalytics;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScreenViewLogger(this.$analytics, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScreenViewLogger) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the exception if the coroutine was resumed with a failed Result, so no event is
        // logged in that case.
        ResultKt.throwOnFailure(result);
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "Error");
        bundle.putString("screen_class", "MainActivity");
        this.$analytics.logEvent("screen_view", bundle);
        return Unit.INSTANCE;
    }
}
