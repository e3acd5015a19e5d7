/*
 * Coroutine body that reacts to each PaymentState emitted for a PaymentViewModel. create copies
 * the emitted value into state on a fresh instance, and invoke runs that instance at once, so each
 * emission is handled by its own object. Idle states are ignored. A failed state sets the
 * processing flags and moves stateFlow to ProcessingState, and a succeeded state posts its result
 * as an event.
 */
package app.flow3;

import androidx.lifecycle.g0_2;
import app.coroutine.Continuation;
import app.coroutine.impl.ContinuationImpl;
import app.coroutine.util.CoroutineSingletons;
import app.error.IllegalBranchException;
import app.failure.CancellationFailure;
import app.navigation.NavigationHelper;
import app.payment.PaymentFailed;
import app.payment.PaymentIdle;
import app.payment.PaymentState;
import app.payment.PaymentSucceeded;
import app.screen.ProcessingState;
import app.state.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewModelStateCollector extends ContinuationImpl implements Function2 {
   public Object state;
   public final PaymentViewModel owner;

   public ViewModelStateCollector(PaymentViewModel owner0, Continuation completion) {
      super(2, completion);
      this.owner = owner0;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      ViewModelStateCollector collector = new ViewModelStateCollector(this.owner, completion);
      collector.state = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // A value that is not a PaymentState fails here with ClassCastException before any state
      // change.
      return ((ViewModelStateCollector)this.create((Continuation)completion, (PaymentState)value)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure passed in as input is rethrown before state is examined.
      NavigationHelper.throwOnFailure(result);
      PaymentState current = (PaymentState)this.state;
      // PaymentIdle falls straight through to return Unit, with no flow, saved state or event
      // change.
      if (!(current instanceof PaymentIdle)) {
         PaymentViewModel viewModel = this.owner;
         if (current instanceof PaymentFailed) {
            // processingFlow becomes false only when the failure's error is a CancellationFailure;
            // every other error makes it true. Either way the steps below still run, so stateFlow
            // ends in ProcessingState.
            if (((PaymentFailed)current).error instanceof CancellationFailure) {
               MutableStateFlow processingFlow = viewModel.processingFlow;
               processingFlow.updateState(null, Boolean.FALSE);
            } else {
               MutableStateFlow processingFlow = viewModel.processingFlow;
               processingFlow.updateState(null, Boolean.TRUE);
            }

            viewModel.pendingResult = viewModel.pendingResult;
            Boolean processing = Boolean.TRUE;
            g0_2 savedState = viewModel.savedState;
            // The flag is written to savedState before stateFlow moves to ProcessingState.
            savedState.c(processing, "processing");
            ProcessingState next = ProcessingState.INSTANCE;
            MutableStateFlow stateFlow = viewModel.stateFlow;
            stateFlow.updateState(null, next);
         } else {
            // A state that is not idle, failed or succeeded throws IllegalBranchException here, so
            // each new PaymentState subtype needs its own branch above.
            if (!(current instanceof PaymentSucceeded)) {
               throw new IllegalBranchException(0);
            }

            // On success processingFlow is set to true before the result is posted; stateFlow and
            // savedState are left unchanged.
            MutableStateFlow processingFlow = viewModel.processingFlow;
            processingFlow.updateState(null, Boolean.TRUE);
            PaymentViewModel.postEvent(viewModel, ((PaymentSucceeded)current).result);
         }
      }

      return Unit.INSTANCE;
   }
}
