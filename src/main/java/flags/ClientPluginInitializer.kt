/*
 * Packs many small one-argument functions into a single callable class, and the integer given at
 * construction picks which one `invoke` runs. Most branches cast the argument to a builder or
 * config type and register handlers on it through `a(phase, handler)` or `f(phase, handler)`.
 * Others return a value: a transformed string, a `toString`, a system property, a constant. The
 * last branch builds a view-model object from saved state. Cases 12 and 14 work on the same `t_2`
 * fields, so running 12 before 14 lets 14 see 12's changes.
 */
package flags

import Ib.i_2

import Q.z_2

import S9.d_2
import S9.e_2

import Y9.D_2
import Y9.F_2
import Y9.G_2
import Y9.H_2
import Y9.J_2
import Y9.b0_2
import Y9.c_2
import Y9.k
import Y9.p_2
import Y9.q_2
import Y9.t_2
import Y9.v_2
import Y9.w_2

import Z5.E_2

import Z9.g

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.j0_2
import androidx.lifecycle.q0_2

import b7.K_2
import b7.L_2

import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity

import d2.S
import d2.l_2

import fa.f_2

import kotlin.collections.CollectionsKt

import w.M_2

// Several small lambdas in one class; caseIndex selects which one runs.
class ClientPluginInitializer(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * `owner` is not used, so this constructor always selects case 12.
     */
    constructor(owner: e_2) : this(12)

    /**
     * Any `caseIndex` not matched below, including negative values, falls through to the final
     * `else` branch. If the argument has the wrong type for the chosen case, the cast throws
     * `ClassCastException`.
     */
    override fun invoke(arg: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val jsonBuilder = arg as i_2
                jsonBuilder.c = true
                Unit
            }

            1 -> {
                var text = arg as String
                if (text.isNotEmpty())
                    // Only the first character is uppercased: "abc" becomes "Abc". An empty string
                    // is returned unchanged, which avoids indexing `text[0]`.
                    text = text[0].uppercaseChar() + text.substring(1)
                text
            }

            2 -> {
                val client = arg as d_2
                q_2.a
                client.v.f(f_2.i, z_2(3, null, 2))

                val phase = ga.e_2.g
                val p = p_2(client, null)
                val pipeline = client.w
                // Two handlers are registered on the same phase, `p` first and then the `z_2`
                // instance.
                pipeline.f(phase, p)
                pipeline.f(phase, z_2(3, null, 3))
                Unit
            }

            // Cases 3, 4, 6, 7 and 24 ignore the argument and return `Unit`.
            3 -> Unit

            4 -> Unit

            5 -> {
                // The cast checks only that `arg` is a `Pair`. Each element is cast to `String`
                // when it is read.
                val (name, value) = arg as Pair<String, String>
                c6.i_2.n(name, "=", value)
            }

            6 -> Unit

            7 -> Unit

            8 -> {
                val argument = arg as l_2
                argument.a(S.n)
                argument.a.b = true
                Unit
            }

            // Same body as case 8.
            9 -> {
                val argument = arg as l_2
                argument.a(S.n)
                argument.a.b = true
                Unit
            }

            10 -> {
                // Fifteen keyframes are added at 400 ms steps from 0 to 5600, and the last time
                // equals the value assigned to `a`. The values run 0, 100, 100, 0, 100, 100, 0,
                // -100, -100, 0, -100, -100, 0, 100, 100.
                val keyframes = arg as M_2
                keyframes.a = 5600
                keyframes.a(0f, 0)
                keyframes.a(100f, 400)
                keyframes.a(100f, 800)
                keyframes.a(0f, 1200)
                keyframes.a(100f, 1600)
                keyframes.a(100f, 2000)
                keyframes.a(0f, 2400)
                keyframes.a(-100f, 2800)
                keyframes.a(-100f, 3200)
                keyframes.a(0f, 3600)
                keyframes.a(-100f, 4000)
                keyframes.a(-100f, 4400)
                keyframes.a(0f, 4800)
                keyframes.a(100f, 5200)
                keyframes.a(100f, 5600)
                Unit
            }

            11 -> {
                val builder = arg as Z9.b_2
                builder.a(Y9.a_2.i, c_2(3, null))
                builder.a(Y9.a_2.e, Y9.d_2(2, null))
                Unit
            }

            12 -> {
                val config = arg as t_2
                // Case 14 later reads these same `t_2` fields, `c` and the list `a`.
                config.c = false
                config.a.add(k(2, null))
                Unit
            }

            13 -> {
                val client = arg as Z9.b_2
                // The cast's result is discarded, so its only effect is to throw if `b` is not a
                // `b0_2`.
                client.b as b0_2
                client.a.y.f(ga.a_2.f, z_2(3, null, 4))
                Unit
            }

            14 -> {
                val options = arg as Z9.b_2
                val responseHandlers = CollectionsKt.U((options.b as t_2).a)
                val config = options.b as t_2
                val responseInterceptors = CollectionsKt.U(config.b)
                // This reads the flag that case 12 sets to false.
                val includeAcceptHeader = config.c
                options.a(
                    g.i,
                    v_2(includeAcceptHeader, null),
                )
                // The handler list from `t_2.a` goes to one phase. The interceptor list goes to
                // two `w_2` instances that differ only in their last argument, 0 and 1.
                options.a(g.e, S9.b_2(responseHandlers, null, 2))
                options.a(
                    Y9.a_2.w,
                    w_2(responseInterceptors, null, 0),
                )
                options.a(
                    Y9.a_2.u,
                    w_2(responseInterceptors, null, 1),
                )
                Unit
            }

            15 -> {
                val requestBuilder = arg as Z9.b_2

                // Charsets that have an explicit quality value
                val qualities = (requestBuilder.b as D_2).b.toList().sortedWith(H_2(1))
                // Map `b` holds the charsets with a quality value. Charsets in `a` with no entry
                // in `b` are listed first.
                val cc = requestBuilder.b as D_2
                val fallback = cc.c

                // Charsets without a quality value
                val plainCharsets = cc.a
                    .filter { !cc.b.containsKey(it) }
                    .sortedWith(H_2(0))

                // Build the charset list header value
                val headerValue = buildString {
                    // First, the charsets without a quality value
                    plainCharsets.forEach { charset ->
                        if (isNotEmpty()) append(",")
                        // A comma is added only after something is already in the buffer, so the
                        // header has no leading comma.
                        append(k3.a_2.K(charset))
                    }

                    // Then the charsets with their quality values
                    qualities.forEach { (charset, q) ->
                        if (isNotEmpty()) append(",")
                        // A quality outside 0.0..1.0 throws `IllegalStateException` and aborts the
                        // whole header.
                        check(q.toDouble() in 0.0..1.0)
                        // The quality is multiplied by 100, passed through `ab.c_2.b` and divided
                        // by 100.0 before it is appended after `;q=`.
                        val clamped = ab.c_2.b(100 * q) / 100.0
                        append(k3.a_2.K(charset) + ";q=" + clamped)
                    }

                    // Fallback: if empty, send the configured charset alone
                    if (isEmpty()) {
                        // This runs only when both lists are empty, so the header is never blank.
                        append(k3.a_2.K(fallback))
                    }
                }

                // Determine the charset to expose
                val charset = plainCharsets.firstOrNull()
                    ?: qualities.firstOrNull()?.first
                    ?: Charsets.UTF_8

                // The charset passed here is the first plain charset, else the first weighted one,
                // else UTF-8. It does not depend on `fallback`.
                requestBuilder.a(Y9.a_2.v, F_2(headerValue, charset, null))
                requestBuilder.a(g.v, G_2(fallback, null))
                Unit
            }

            16 -> {
                val options = arg as Z9.b_2
                // Both casts are discarded and serve only as type checks. The handler receives the
                // whole `options` builder.
                options.b as J_2
                options.b as J_2
                options.a(
                    g.e,
                    S9.b_2(options, null, 3),
                )
                Unit
            }

            17 -> {
                val builder = arg as Z9.b_2
                // The builder itself is handed to the handler registered under `x`.
                builder.a(Y9.a_2.x, S9.b_2(builder, null, 4))
                Unit
            }

            18 -> {
                val builder = arg as Z9.b_2
                val config = builder.b as Y9.V_2
                val timeoutMillis = config.a
                val timeoutMillis2 = config.b
                val timeoutMillis3 = config.c
                // All three values from `V_2` are passed to one `p_2` handler.
                builder.a(
                    g.e,
                    p_2(timeoutMillis, timeoutMillis2, timeoutMillis3, null),
                )
                Unit
            }

            19 -> {
                val result = arg as Z5.g
                result.toString()
            }

            20 -> {
                val info = arg as E_2
                info.toString()
            }

            21 -> {
                val s = arg as String
                // An unset property yields an empty string, so the result is never null.
                System.getProperty(s) ?: ""
            }

            22 -> {
                val entry = arg as Zb.h_2
                Zb.g.w
                x4.d_2.d(entry.a)
            }

            // Returns true for any argument.
            23 -> true

            24 -> Unit

            25 -> {
                var text = arg as String
                // Returns the string unchanged, after the cast.
                text
            }

            26 -> {
                val rawResponseBody = arg as Y8.c_2
                rawResponseBody.d
            }

            27 -> {
                val builder = arg as Z9.b_2
                val config = builder.b as aa.b_2
                val entryList = config.b
                val entrySet = config.a
                // The same list and set are shared by the handlers on phases `u` and `v`.
                builder.a(g.u, aa.d_2(null, builder, entryList, entrySet))
                builder.a(g.v, aa.e_2(null, builder, entryList, entrySet))
                Unit
            }

            28 -> {
                val entry = arg as aa.a_2
                entry.a.toString()
            }

            else -> {
                val viewModelInitialization = arg as Z1.c_2
                // The saved-state handle is derived from the same creation extras that also supply
                // the `Application`.
                val savedStateHandle = j0_2.c(viewModelInitialization)
                val application = viewModelInitialization.a(q0_2.d) as Application
                FinancialConnectionsSheetNativeActivity.W
                // If the args entry is missing, `requireNotNull` throws
                // `IllegalArgumentException`. The state bundle below is optional.
                val args = requireNotNull(
                    savedStateHandle.a<P6.p_2>("DordeVikSheetNativeActivityArgs")
                )
                val bundle = savedStateHandle.a<Bundle>("DordeVikSheetNativeState")
                // With no saved bundle, `webAuthFlow` defaults to `K_2.d` and `firstInit` to true.
                val webAuthFlow = bundle?.getParcelable<L_2>("webAuthFlow") ?: K_2.d

                val initialSync = args.e
                val syncFlag = initialSync.i.d
                val manifest = initialSync.d
                val invertedFlag = !manifest.A
                val firstInit = bundle?.getBoolean("firstInit", true) ?: true
                val theme = manifest.k0
                val themeConfig = if (theme != null) e7.k.a(theme) else h7.i_2.e
                val optionalFlag = manifest.b0 ?: false
                val pane = manifest.D
                val configuration = args.d
                val manifestFlag = manifest.B
                val options = args.i

                val initialState = b7.g(
                    webAuthFlow,
                    firstInit,
                    configuration,
                    syncFlag,
                    invertedFlag,
                    null,
                    false,
                    pane,
                    themeConfig,
                    optionalFlag,
                    manifestFlag,
                    options,
                )
                // The initial sync data is passed only on the first init, so a restored instance
                // gets null.
                val sync = if (firstInit) initialSync else null
                val component = p6.i_2.a.a(application)
                // The component graph is built from the application, and the object returned by
                // `J.get()` is cast to `b7.w_2`.
                p6.a_2(component, sync, savedStateHandle, application, initialState, configuration).J.get() as b7.w_2
            }
        }
}
