/*
 * Coroutine body that reports one fixed IllegalStateException to a PaymentViewModel as an
 * ErrorResult event. Each invoke call builds a fresh copy through create, with the same owner and
 * error, and runs it at once. The emitted value is cast but not otherwise used, so every emission
 * posts an equivalent event.
 */
package app.flow3;

import app.action.ActionItem;
import app.coroutine.Continuation;
import app.coroutine.impl.ContinuationImpl;
import app.coroutine.util.CoroutineSingletons;
import app.navigation.NavigationHelper;
import app.payment.ErrorAction;
import app.payment.ErrorResult;
import app.util.ThrowableUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewModelErrorCollector extends ContinuationImpl implements Function2 {
   public final IllegalStateException error;
   public final PaymentViewModel owner;

   public ViewModelErrorCollector(PaymentViewModel owner0, IllegalStateException error0, Continuation completion) {
      super(2, completion);
      this.owner = owner0;
      this.error = error0;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new ViewModelErrorCollector(this.owner, this.error, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Any value that is not an ActionItem fails here with ClassCastException; invokeSuspend is
      // given Unit, not the value.
      return ((ViewModelErrorCollector)this.create((Continuation)completion, (ActionItem)value)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object input) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure passed in as input is rethrown here, before any event is posted.
      NavigationHelper.throwOnFailure(input);
      // The event carries the exception, its text from ThrowableUtils.describe, and the shared
      // ErrorAction.INSTANCE.
      ErrorResult result = new ErrorResult(this.error, ThrowableUtils.describe(this.error), ErrorAction.INSTANCE);
      PaymentViewModel.postEvent(this.owner, result);
      return Unit.INSTANCE;
   }
}
