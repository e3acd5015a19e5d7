/*
 * Holds several bound function references in one FunctionReferenceImpl subclass: receiver is the
 * bound object, and kind chooses which call invoke makes on it with the two arguments after
 * casting them. Some branches return the callee's result, some return Unit, and branch 3 returns a
 * Boolean that it also stores on the receiver. The last branch reacts to a change between an old
 * and a new state on node x.O_2. On a real change it starts or releases a handle and moves the
 * value kept in node.J.
 */
package app.search.ui

import L7.N1_2
import V6.J0_2
import com.stripe.android.core.strings.ResolvableString
import d6.c0_2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlin.Unit
import kotlin.jvm.functions.Function2
import app.flow3.W1_2

/** Several bound two-argument function references in one class; [kind] selects the target. */
class ReferenceDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    /**
     * Fixes arity 2, owner app.flow3.C_2, flags 0 and kind 1, so invoke goes to branch 1. The name
     * and JVM signature (ResolvableString and boolean, returning void) are reflective metadata and
     * must match that method.
     */
    constructor(boundReceiver: Any?) :
            this(
                2,
                boundReceiver,
                app.flow3.C_2::class.java,
                "updateMandateText",
                "updateMandateText(Lcom/stripe/android/core/strings/ResolvableString;Z)V",
                0,
                1
            )

    override fun invoke(arg1: Any?, arg2: Any?): Any? =
        when (kind) {
            // Passes the view model, a new InstitutionSelectTask built from the view model, the
            // flag, the institution and null, and a kind-0 InstitutionStateLambda over the
            // institution.
            0 -> {
                val institution = arg1 as J0_2
                val flag = arg2 as Boolean
                val viewModel = receiver as InstitutionViewModel
                b7.F_2.f(
                    viewModel,
                    InstitutionSelectTask(viewModel, flag, institution, null),
                    InstitutionStateLambda(0, institution)
                )
                Unit
            }

            1 -> {
                val paymentMethod = arg1 as ResolvableString
                val checked = arg2 as Boolean
                (receiver as app.flow3.C_2).updateMandateText(paymentMethod, checked)
                Unit
            }

            // The receiver is cast to Q9.a_2 and then to J9.w_2, and e's return value is passed
            // straight back.
            2 -> {
                val request = arg1 as ga.b_2
                val continuation = arg2 as Oa.a_2
                ((receiver as Q9.a_2) as J9.w_2).e(request, continuation)
            }

            3 -> {
                val descriptor = arg1 as Fb.g
                val index = (arg2 as Number).toInt()
                val marker = receiver as Jb.o_2
                // The && stops early, so i(index) is called only when j(index) is false. Example:
                // j(index) false and g() true gives true, which is written to marker.b and
                // returned.
                val result = !descriptor.j(index) && descriptor.i(index).g()
                marker.b = result
                result
            }

            4 -> {
                val cardInfo = arg1 as p0.d_2
                val existingCardData = arg2 as q0.c_2
                K0.D_2.h(receiver as K0.D_2, cardInfo, existingCardData)
            }

            // Kinds 5, 6, 7, 8 and 10 make the same call d on an r8.i_2 receiver and differ only
            // in local names.
            5 -> {
                val stripePaymentMethod = arg1 as x8.c_2
                val bankDisconnectionSdk = arg2 as String
                (receiver as r8.i_2).d(stripePaymentMethod, bankDisconnectionSdk)
                Unit
            }

            6 -> {
                val stripePaymentMethod = arg1 as x8.c_2
                val paymentAccount = arg2 as String
                (receiver as r8.i_2).d(stripePaymentMethod, paymentAccount)
                Unit
            }

            7 -> {
                val mobillPaymentMethod = arg1 as x8.c_2
                val stripePaymentAccountSdkUpdateExpectedKey = arg2 as String
                (receiver as r8.i_2).d(mobillPaymentMethod, stripePaymentAccountSdkUpdateExpectedKey)
                Unit
            }

            8 -> {
                val stripePaymentMethod = arg1 as x8.c_2
                val stripePaymentAccountSdkUpdateExpectedKey = arg2 as String
                (receiver as r8.i_2).d(stripePaymentMethod, stripePaymentAccountSdkUpdateExpectedKey)
                Unit
            }

            // Returns the result of c0_2.l unchanged, with the receiver passed as its first
            // argument.
            9 -> {
                val inputField = arg1 as N1_2
                val cr = arg2 as Oa.a_2
                c0_2.l(receiver as c0_2, inputField, cr)
            }

            10 -> {
                val stripePaymentMethod = arg1 as x8.c_2
                val stripePaymentAccountSdkUpdateExpectedKey = arg2 as String
                (receiver as r8.i_2).d(stripePaymentMethod, stripePaymentAccountSdkUpdateExpectedKey)
                Unit
            }

            11 -> {
                val inputField = arg1 as N1_2
                val cr = arg2 as Oa.a_2
                val result = (receiver as W1_2).d(inputField, cr)
                // A finished call is wrapped; a suspension marker is passed through.
                if (result !== Pa.a_2.COROUTINE_SUSPENDED) La.t_2(result) else result
            }

            else -> {
                // arg1 is read as the previous state and arg2 as the new one, and b() on each
                // gives the focused flag. Nothing happens unless node.E_3 is true and the two
                // flags differ.
                val p5 = arg1 as p0.v_2
                val p6 = arg2 as p0.v_2
                val node = receiver as x.O_2
                if (node.E_3) {
                    val focused = (p6 as p0.w_2).b()
                    if (focused != (p5 as p0.w_2).b()) {
                        // The optional callback node.I hears the new flag before any other step
                        // runs.
                        node.I?.invoke(focused)
                        if (focused) {
                            // On gain, a block is started through jb.E_2.w, and J0.q_2.p fills ref
                            // through x.N_2. The resulting handle has a() called and is kept in
                            // node.K, and node.L is passed to N0 only when its T0().E_3 is true.
                            jb.E_2.w(node.B0(), null, null, x.M_2(node, null), 3)
                            val ref = Ref.ObjectRef<H.Q_2?>()
                            J0.q_2.p(node, x.N_2(ref, node))
                            val handle = ref.element
                            handle?.a()
                            node.K = handle
                            val coordinator = node.L
                            if (coordinator != null && coordinator.T0().E_3) {
                                node.R0()?.N0(node.L)
                            }
                        } else {
                            // On loss, the kept handle has b() called and is cleared, and N0 gets
                            // null. This is the reverse of the gain path.
                            node.K?.b()
                            node.K = null
                            node.R0()?.N0(null)
                        }
                        // Runs after either path, before node.J is handled.
                        J0.q_2.k(node)
                        // With a source in node.H, node.J holds at most one value: any earlier one
                        // is first sent to Q0 wrapped by B.e_2 and cleared. Only on gain is a new
                        // B.d_2 value sent and kept.
                        val source = node.H
                        if (source != null) {
                            if (focused) {
                                val previous = node.J
                                if (previous != null) {
                                    node.Q0(source, B.e_2(previous))
                                    node.J = null
                                }
                                val focus = B.d_2()
                                node.Q0(source, focus)
                                node.J = focus
                            } else {
                                val previous = node.J
                                if (previous != null) {
                                    node.Q0(source, B.e_2(previous))
                                    node.J = null
                                }
                            }
                        }
                    }
                }
                Unit
            }
        }
}
