/*
 * The contract a payment handler must meet. canHandle decides whether the handler takes a given
 * data and options pair. createIntent builds the launch result, confirm can suspend through a
 * ResumeContinuation, copyWith produces a derived PaymentData, and onResult receives the outcome.
 */
package payments;

import android.os.Parcelable;

import Y7.RouteLauncher;

import app.di.initializers.DispatchingFunction;

import f.FetchRequest;

public interface PaymentHandler {
    LaunchResult createIntent(PaymentData paymentData, PaymentOptions paymentOptions, RouteLauncher routeLauncher, Parcelable parcelable);

    Object confirm(PaymentData paymentData, PaymentOptions paymentOptions, ResumeContinuation resumeContinuation);

    Object fetchState(FetchRequest fetchRequest, DispatchingFunction dispatchingFunction);

    PaymentData copyWith(PaymentData paymentData);

    void apply(Object obj, Object obj2, PaymentData paymentData, PaymentOptions paymentOptions);

    boolean canHandle(PaymentData paymentData, PaymentOptions paymentOptions);

    String getKey();

    void onResult(Object obj);
}
