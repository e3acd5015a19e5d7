/*
 * A no-argument Function0 whose invoke chooses one of thirty behaviors by the kind fixed at
 * construction. Depending on kind it returns a random id, a timestamp, a main-thread Handler,
 * Unit, a fixed message string, an enum-type descriptor or a helper object, or it throws
 * IllegalStateException. A given instance always takes the same branch, but some branches build a
 * new object or value on every call.
 */
package app.ui2;

import Hb.f0_2;

import android.os.Handler;
import android.os.Looper;

import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity;
import com.stripe.android.financialconnections.model.AccountHolder;
import com.stripe.android.financialconnections.model.Balance;
import com.stripe.android.financialconnections.model.BalanceRefresh;
import com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount;
import com.stripe.android.financialconnections.model.OwnershipRefresh;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.M_2;
import unnamed.O_2;

public final class ValueSupplier implements Function0 {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 each have their own case; any other value, negative values included, falls
        // to the default.
        switch (kind) {
            case 0:
                // A new random UUID string is generated on each call.
                return UUID.randomUUID().toString();
            case 1:
                // Cases 1 and 28 return their message text as a value rather than throwing it,
                // unlike cases 18, 26 and 27.
                return "EmbeddedPaymentElement must be created in the context of an Activity.";
            case 2:
                {
                    int i = FinancialConnectionsSheetLiteActivity.P;
                    return new Q6.b_2(0);
                }
            case 3:
                // Cases 3, 8, 9, 20, 21, 22, 24 and 25 all return Unit.INSTANCE.
                return Unit.INSTANCE;
            case 4:
                {
                    Iterator iterator;
                    try {
                        // Any Throwable raised while building the one-element iterator is rethrown
                        // as a ServiceConfigurationError with the same message and cause. The
                        // iterator then passes through gb.m_2.c, gb.o_2.h and m3.f_2.h0; case 5
                        // repeats this with G2.b_2.
                        iterator = Arrays.asList(new O2.c_2[]{new O2.c_2()}).iterator();
                    } catch (Throwable throwable) {
                        throw new ServiceConfigurationError(throwable.getMessage(), throwable);
                    }
                    return m3.f_2.h0(gb.o_2.h(gb.m_2.c(iterator)));
                }
            case 5:
                {
                    Iterator iterator;
                    try {
                        iterator = Arrays.asList(new G2.b_2[]{new G2.b_2()}).iterator();
                    } catch (Throwable throwable) {
                        throw new ServiceConfigurationError(throwable.getMessage(), throwable);
                    }
                    return m3.f_2.h0(gb.o_2.h(gb.m_2.c(iterator)));
                }
            case 6:
                return new ya.d_2();
            case 7:
                // Cases 7 and 17 pass f0_2.e a type name, enum values, a name array (three entries
                // here, two in case 17) and an annotation array of the same length, filled with
                // nulls.
                return f0_2.e("Size", M_2.values(), new String[]{"x-small", "small", "medium"}, new Annotation[][]{null, null, null});
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                // The current wall-clock time in milliseconds, autoboxed to a Long.
                return Calendar.getInstance().getTimeInMillis();
            case 11:
                // A new Handler bound to the main looper is created on each call.
                return new Handler(Looper.getMainLooper());
            case 12:
                // Cases 12 to 16 each return the result of a() on a nested type from the model
                // package.
                return AccountHolder.Type.a();
            case 13:
                return Balance.Type.a();
            case 14:
                return BalanceRefresh.BalanceRefreshStatus.a();
            case 15:
                return LinkAccountSessionPaymentAccount.MicrodepositVerificationMethod.a();
            case 16:
                return OwnershipRefresh.Status.a();
            case 17:
                return f0_2.e("VerticalAlignment", O_2.values(), new String[]{"default", "centered"}, new Annotation[][]{null, null});
            case 18:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 19:
                return Y.b_2.t(Boolean.FALSE);
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                {
                    // Case 23 returns null, so callers must handle a null result.
                    Y.z_2 providedLocal = a2.a_2.a;
                    return null;
                }
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                throw new IllegalStateException("Not possible.");
            case 27:
                throw new IllegalStateException("Not possible.");
            case 28:
                return "Couldn't find an instance of InitializationDataSource. Are you instantiating CustomerSheet unconditionally in your app?";
            default:
                {
                    int i = FinancialConnectionsSheetNativeActivity.W;
                    return b7.w_2.K;
                }
        }
    }
}
