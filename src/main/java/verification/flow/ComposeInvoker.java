/*
 * Packs the arguments of one of three composable calls into a Function2, then makes that call when
 * invoked with a composer and an Integer. The constructor that ran fixes kind: 0 calls C1_2.l with
 * a pager controller, a Throwable and a payload, 1 calls ImageComposables.RemoteImage, and 2 calls
 * Screens.Content. All three share the generic slots param0 to param5. Each branch of invoke casts
 * a slot back to the type its own constructor stored there, so a constructor and its branch must
 * agree on what each slot holds.
 */
package verification.flow;

import com.google.android.gms.internal.measurement.C1_2;

import common.SizeResolver;

import consent.ConsentSpec;
import consent.Screen;

import image.ImageComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import screens.Screens;

import session.SessionConfig;
import session.SessionState;

public final class ComposeInvoker implements Function2 {
    /**
     * Only the constructors set this, to 0, 1 or 2. invoke treats any value other than 0 and 1 as
     * the Screens.Content case.
     */
    public final int kind;
    public final Object param0;
    public final Object param1;
    public final boolean param2;
    public final Object param3;
    public final Object param4;
    public final Object param5;
    public final int paramInt0;

    public ComposeInvoker(Screen screen, SessionState sessionState, SessionConfig sessionConfig, ConsentSpec consentSpec, boolean z, Function1 function1, int i6) {
        this.kind = 2;
        this.param0 = screen;
        this.param1 = sessionState;
        this.param3 = sessionConfig;
        this.param4 = consentSpec;
        this.param2 = z;
        this.param5 = function1;
        this.paramInt0 = i6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts and unboxes the Integer argument but never uses its value. A second
        // argument that is not an Integer fails the cast before any call is made.
        switch (this.kind) {
            case 0: {
                Y.o_2 composer = (Y.o_2) obj;
                ((Integer) obj2).intValue();
                // Kinds 0 and 2 pass paramInt0 with its lowest bit forced on through Y.b_2.F. For
                // example, a paramInt0 of 6 becomes 7, and 7 stays 7.
                int iF = Y.b_2.F(this.paramInt0 | 1);
                C1_2.l((F.J_2) this.param0, (Throwable) this.param1, this.param2, (Function1) this.param5, (VerificationPayload) this.param3, (Function0) this.param4, composer, iF);
                return Unit.INSTANCE;
            }
            case 1: {
                Y.o_2 composer = (Y.o_2) obj;
                ((Integer) obj2).intValue();
                // Kind 1 passes the fixed value 24577 through Y.b_2.F and hands paramInt0
                // separately as the last argument of RemoteImage.
                int iF = Y.b_2.F(24577);
                String str = (String) this.param0;
                boolean z = this.param2;
                int i10 = this.paramInt0;
                ImageComposables.RemoteImage(str, (k0.r_2) this.param1, (SizeResolver) this.param5, (K.f_2) this.param3, (String) this.param4, z, composer, iF, i10);
                return Unit.INSTANCE;
            }
            default: {
                Screen screen = (Screen) this.param0;
                SessionState sessionState = (SessionState) this.param1;
                SessionConfig sessionConfig = (SessionConfig) this.param3;
                ConsentSpec consentSpec = (ConsentSpec) this.param4;
                boolean z = this.param2;
                Function1 function1 = (Function1) this.param5;
                Y.o_2 composer = (Y.o_2) obj;
                ((Integer) obj2).intValue();
                int iF = Y.b_2.F(this.paramInt0 | 1);
                Screens.Content(screen, sessionState, sessionConfig, consentSpec, z, function1, composer, iF);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeInvoker(F.J_2 pagerController, Throwable th, boolean z, Function1 function1, VerificationPayload verificationPayload, Function0 function0, int i6) {
        this.kind = 0;
        this.param0 = pagerController;
        this.param1 = th;
        this.param2 = z;
        this.param5 = function1;
        this.param3 = verificationPayload;
        this.param4 = function0;
        this.paramInt0 = i6;
    }

    public ComposeInvoker(String str, k0.r_2 composeModifier, SizeResolver sizeResolver, K.f_2 dpValue, String str2, boolean z, int i6, int i10) {
        this.kind = 1;
        this.param0 = str;
        this.param1 = composeModifier;
        this.param5 = sizeResolver;
        this.param3 = dpValue;
        this.param4 = str2;
        this.param2 = z;
        this.paramInt0 = i10;
    }
}
