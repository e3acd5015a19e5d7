/*
 * Builds one of three objects on every get() call by reading seven provider fields and passing
 * their values to a constructor. The kind field, fixed by the constructor used, selects the
 * target: a PresentationComponent, a J5.d_2 or an x0_2. Each constructor stores its seven
 * arguments in the same fields but in its own order, and get() casts every field back to the type
 * that constructor took. Providers are queried afresh on each call. The one exception is the
 * second slot of the default branch, which is read through its a field.
 */
package app.dordevik.presentation;

import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;

import java.util.Locale;

import kotlin.coroutines.CoroutineContext;

import l7.d0_2;

import q6.g0_2;
import q6.k0_2;
import q6.m0_2;
import q6.p0_2;
import q6.x0_2;

public final class ComponentFactory implements H9.d_2 {
    // Selects which object get() builds; set by the constructor used.
    public final int kind;
    public final H9.h_2 first;
    public final H9.d_2 second;
    public final H9.h_2 third;
    public final H9.h_2 fourth;
    public final H9.h_2 fifth;
    public final H9.h_2 sixth;
    public final H9.h_2 seventh;

    /**
     * second must be an H9.e_2, because the default branch casts it and reads its a field rather
     * than calling get().
     */
    public ComponentFactory(H9.h_2 first, H9.e_2 second, H9.h_2 third, H9.h_2 fourth, H9.h_2 fifth, H9.h_2 sixth, J8.c_2 seventh) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Parameter order differs from field order: fifth and sixth come before third and fourth.
     */
    public ComponentFactory(H9.h_2 first, c7.e_2 second, V5.a_2 fifth, app.di.N_2 sixth, H9.h_2 third, H9.h_2 fourth, m7.w_2 seventh) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
    }

    /**
     * fifth is the fourth parameter and fourth the fifth; case 1 reads them back by field name.
     */
    public ComponentFactory(H9.h_2 first, d8.l_2 second, H9.h_2 third, J8.c_2 fifth, H9.h_2 fourth, H9.h_2 sixth, H9.h_2 seventh) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    // Values reach PresentationComponent in this constructor's parameter order
                    // (first, second, fifth, sixth, third, fourth, seventh), so each lands where
                    // the caller placed it.
                    c7.u_2 firstValue = (c7.u_2) this.first.get();
                    g0_2 secondValue = (g0_2) ((c7.e_2) this.second).get();
                    p0_2 fifthValue = (p0_2) ((V5.a_2) this.fifth).get();
                    q6.B_2 sixthValue = (q6.B_2) ((app.di.N_2) this.sixth).get();
                    u9.l_2 thirdValue = (u9.l_2) this.third.get();
                    String fourthValue = (String) this.fourth.get();
                    k0_2 seventhValue = (k0_2) ((m7.w_2) this.seventh).get();
                    return new PresentationComponent(firstValue, secondValue, fifthValue, sixthValue, thirdValue, fourthValue, seventhValue);
                }
            case 1:
                {
                    u8.d_2 firstValue = (u8.d_2) this.first.get();
                    u7.x_2 secondValue = (u7.x_2) ((d8.l_2) this.second).get();
                    // The order first, second, third, fifth, fourth, sixth, seventh again equals
                    // the kind-1 constructor's parameter order.
                    CoroutineContext context = (CoroutineContext) this.third.get();
                    J8.A fifthValue = (J8.A) ((J8.c_2) this.fifth).get();
                    d0_2 fourthValue = (d0_2) this.fourth.get();
                    EventReporter$Mode mode = (EventReporter$Mode) this.sixth.get();
                    R5.b_2 seventhValue = (R5.b_2) this.seventh.get();
                    return new J5.d_2(firstValue, secondValue, context, fifthValue, fourthValue, mode, seventhValue);
                }
            default:
                {
                    Locale locale = (Locale) this.first.get();
                    // Only this slot skips get(): the value comes straight from the a field of the
                    // H9.e_2.
                    l6.k secondValue = (l6.k) ((H9.e_2) this.second).a;
                    c7.d_2 thirdValue = (c7.d_2) this.third.get();
                    c7.T fourthValue = (c7.T) this.fourth.get();
                    c7.M_2 fifthValue = (c7.M_2) this.fifth.get();
                    c7.l_2 sixthValue = (c7.l_2) this.sixth.get();
                    m0_2 seventhValue = (m0_2) ((J8.c_2) this.seventh).get();
                    return new x0_2(locale, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, seventhValue);
                }
        }
    }
}
