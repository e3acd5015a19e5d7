/*
 * Implements one function object that runs one of thirty unrelated behaviours, chosen by caseId,
 * treating captured and extra as that case's fixed arguments and input as the argument supplied at
 * call time. Each branch casts the three values to the types it expects, so a caseId paired with
 * the wrong objects fails with a ClassCastException when invoked, not when constructed. The
 * branches cover state copying, view model construction, analytics requests, HTTP client and
 * header setup, web authentication redirects, embedded form launching, layer animation and
 * navigation options. Most branches return Unit; the others return a built object, a Boolean, a
 * Result or whatever a delegated function returns.
 */
package app.di.initializers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import animation.Animatable
import app.payload.AlphaAnimator
import api.ApiResponseParser
import async.EmptyEntry
import async.FailedEntry
import async.ItemEntry
import async.LoadingEntry
import async.NavLambda
import auth.AuthArgs
import auth.AuthHolder
import auth.AuthState
import auth.AuthViewModel
import auth.AuthViewModelFactory
import auth.ConfigLambda
import authflow.AppToAppFlow
import authflow.HostedFlow
import authflow.NativeFlow
import buttonstate.ActionBinder
import buttonstate.ButtonUiState
import buttonstate.HelperArgs
import buttonstate.PaymentSheetHelper
import callbacks.ObserverCallback
import callbacks.ResultCallback
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.paymentsheet.ui.PrimaryButton
import component.ActivityComponent
import config.FormSheetAction
import confirmation.ConfirmationArgs
import confirmation.ConfirmationHandler
import confirmation.ConfirmationOptions
import confirmation.FailedResult
import confirmation.FailureKind
import content.RequestContent
import contentplugins.ContentPlugin
import controller.PaymentController
import converter.JsonConverter
import di.PaymentSheetState
import effects.DisposeAction
import embedded.EmbeddedContentHelper
import errors.ErrorEvent
import form.FormArgs
import headers.Headers
import headers.HeadersBuilder
import http.ClientConfig
import httpclient.HttpClientBuilder
import httpclient.PluginConfigLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import layers.LayerScope
import lifecycleaware.LifecycleListener
import lifecycleaware.Payments2Holder
import messages.displayMessageOf
import metadata.PaymentMethodMetadata
import model.ConfirmPaymentParams
import model.ConfirmSetupParams
import model.CreateParams
import model.PaymentMethod
import model.UpdateParams
import navigation.AnimBuilder
import navigation.NavDestination
import navigation.NavGraph
import navigation.NavHost
import navigation.NavOptionsBuilder
import navigation.NavigationController
import navigation.PopUpToBuilder
import networking.LinkViewModel
import paymentselection.PaymentSelection
import paymentsheet.EmptyForm
import paymentsheet.FormTypeResolver
import plugin.PluginConfig
import plugin.PluginImpl
import plugins.DefaultRequestPlugin
import plugins.ResponseValidationPlugin
import recollection.RecollectionArgs
import recollection.RecollectionData
import recollection.RecollectionHandler
import results.ResultEvent
import runtime.ActivityOwner
import runtime.ValueHolder
import screen.ScreenViewModel
import selectionext.selectedCode
import settings.SettingsViewModel
import app.ui.callbacks.FunctionRefAdapter
import supabase.SupabaseClient
import webauth.CancelAppAuth
import webauth.CompleteHostedAuth
import webauth.CompleteNativeAuth
import webauth.HandleAppRedirect
import webauth.HandleOtherUrl
import webauth.WebAuthState
import webauth.WebAuthViewModel

/**
 * caseId picks the branch in invoke; captured and extra are untyped and only gain meaning inside
 * the branch that casts them, so they must be supplied together with a matching caseId.
 */
class DispatchingFunction(
    val caseId: Int,
    val captured: Any?,
    val extra: Any?,
) : (Any?) -> Any? {
    /**
     * Any caseId outside 0 to 28, including negative ones, falls to the final branch, which builds
     * navigation options.
     */
    override fun invoke(input: Any?): Any? = when (caseId) {
        // caseId 0
        0 -> (input as PayloadHolder).copy(
            itemHolder = ItemEntry(
                itemHolder = (captured as ItemHolder).let {
                    // Rebuilds the holder with every field copied except selectedAccountIds, which
                    // comes from extra, and wraps the result in ItemEntry inside a copy of the
                    // input payload.
                    ItemHolder(
                        title = it.title,
                        accounts = it.accounts,
                        selectedAccountIds = extra as List<String>,
                        addNewAccount = it.addNewAccount,
                        consumerSessionClientSecret = it.consumerSessionClientSecret,
                        defaultCta = it.defaultCta,
                        urlsToHosts = it.urlsToHosts,
                        nextPaneOnAdd = it.nextPaneOnAdd,
                        dynamicPanes = it.dynamicPanes,
                        dynamicSpecs = it.dynamicSpecs,
                        overrideCardScan = it.overrideCardScan,
                        secondaryText = it.secondaryText,
                        enabled = it.enabled,
                    )
                },
            ),
        )
        // caseId 1
        1 -> (captured as PaymentSheetState).let {
            // Each provider is read with get() on every call, and extra is passed as the last
            // constructor argument.
            ScreenViewModel(
                it.loggerProvider.get(),
                it.coordinatorProvider.get(),
                it.contextProvider.get(),
                it.repositoryProvider.get(),
                extra as String,
            )
        }
        // caseId 2
        2 -> {
            val listener = LifecycleListener(captured as Payments2Holder)
            val owner = extra as LifecycleOwner
            // The listener is registered before the DisposeAction is returned, so the caller holds
            // the owner and listener needed to remove it later.
            owner.lifecycle.addObserver(listener)
            DisposeAction(2, owner, listener)
        }
        // caseId 3
        3 -> PluginImpl(
            input as SupabaseClient,
            extra as PluginConfig,
        )
        // caseId 4
        4 -> {
            (captured as ActionBinder).send(
                PaymentSheetHelper(
                    activityCallback = input as ResultEvent,
                    key = ((extra as ActivityOwner<*>).value as HelperArgs).key,
                ),
            )
            Unit
        }
        // caseId 5
        5 -> {
            ((captured as ActivityOwner<*>).value as PrimaryButton?)?.d((extra as ActivityOwner<*>).value as ButtonUiState?)
            Unit
        }
        // caseId 6
        6 -> {
            // The factory's dependencies supply every constructor argument except the initial
            // state, which is built from the args.
            val factory = (captured as ActivityComponent).authFactoryHolder.instance as AuthViewModelFactory
            val args = extra as AuthArgs
            // Only the pane and the modal flag come from the args; both async fields start as
            // EmptyEntry and the slot between them starts as null.
            val initialState = AuthState(args.pane, EmptyEntry, null, EmptyEntry, args.inModal)
            val deps = factory.dependencies
            AuthViewModel(
                deps.getManifestProvider.get(),
                deps.completeAuthSessionProvider.get(),
                deps.createAuthSessionProvider.get(),
                deps.cancelAuthSessionProvider.get(),
                deps.eventTrackerProvider.get(),
                deps.applicationIdProvider.get(),
                deps.navigationManagerProvider.get(),
                deps.pollAuthSessionProvider.get(),
                deps.retrieveAuthSessionProvider.get(),
                deps.apiClientProvider.get(),
                deps.postAuthSessionEventProvider.get(),
                deps.contextProvider.get(),
                deps.handleErrorProvider.get(),
                deps.loggerProvider.get(),
                deps.presentSheetProvider.get(),
                deps.browserManagerProvider.get(),
                deps.repairAuthSessionProvider.get(),
                initialState,
                deps.accountsRepositoryProvider.get(),
            )
        }
        // caseId 7
        7 -> {
            (captured as LinkViewModel).setState(
                FunctionRefAdapter(extra as String, 8),
            )
            Unit
        }
        // caseId 8
        8 -> {
            (captured as CoroutineScope).launch(
                block = AlphaAnimator(extra as ValueHolder, null),
            )
            Unit
        }
        // caseId 9
        9 -> {
            val controller = captured as PaymentController
            val factory = controller.analyticsRequestFactory
            val params = extra as CreateParams
            val paymentMethodCode = params.code
            // The payment method code and the usage tokens both come from the create params, so
            // the request reports the method the caller is creating.
            val productUsageTokens = params.productUsageTokens()
            controller.fireAnalyticsRequest(
                factory.createRequest(
                    method = PaymentAnalyticsEvent.PaymentMethodCreate,
                    productUsageTokens = productUsageTokens,
                    paymentMethodCode = paymentMethodCode,
                ),
            )
            Unit
        }
        // caseId 10
        10 -> {
            val controller = captured as PaymentController
            val params = extra as UpdateParams
            val factory = controller.analyticsRequestFactory
            // Unlike the create case, the payment method code is fixed to "card" whatever the
            // update params hold.
            controller.fireAnalyticsRequest(
                factory.createRequest(
                    method = PaymentAnalyticsEvent.PaymentMethodUpdate,
                    productUsageTokens = params.productUsageTokens,
                    paymentMethodCode = "card",
                ),
            )
            Unit
        }
        // caseId 11
        11 -> {
            val result = input as Result<*>
            val params = captured as ConfirmPaymentParams
            // createParams takes priority over sourceParams; with neither present the code is
            // null. For example, a source of type "klarna" is reported as "unknown", while "ideal"
            // is reported unchanged.
            val paymentMethodCode = params.createParams?.code ?: params.sourceParams?.let { source ->
                // Known source types are reported as they are, any other type as "unknown"
                when (val type = source.type) {
                    "bancontact", "alipay", "sofort", "three_d_secure", "wechat", "eps", "p24",
                    "card", "giropay", "ideal", "multibanco", "sepa_debit" -> type
                    else -> "unknown"
                }
            }
            val controller = extra as PaymentController
            val factory = controller.analyticsRequestFactory
            // The error message comes from the confirmation result, so a successful or a failed
            // confirm are both sent to the same analytics event.
            val error = controller.errorMessageOf(result)
            controller.fireAnalyticsRequest(
                factory.createRequest(
                    method = PaymentAnalyticsEvent.PaymentIntentConfirm,
                    paymentMethodCode = paymentMethodCode,
                    error = error,
                ),
            )
            Unit
        }
        // caseId 12
        12 -> {
            val result = input as Result<*>
            val controller = captured as PaymentController
            // Only createParams is consulted here, so setup params without it report a null
            // payment method code.
            val paymentMethodCode = (extra as ConfirmSetupParams).createParams?.code
            val error = controller.errorMessageOf(result)
            val factory = controller.analyticsRequestFactory
            controller.fireAnalyticsRequest(
                factory.createRequest(
                    method = PaymentAnalyticsEvent.SetupIntentConfirm,
                    paymentMethodCode = paymentMethodCode,
                    error = error,
                ),
            )
            Unit
        }
        // caseId 13
        13 -> {
            val config = input as ClientConfig
            val configurers = extra as ArrayList<(ClientConfig) -> Any?>
            val builder = captured as HttpClientBuilder
            // The three plugins are installed in a fixed order, and the caller's configurers run
            // only after that, so each configurer sees a config that already carries these
            // installs.
            config.install(DefaultRequestPlugin, PluginConfigLambda(builder, 0))
            config.install(ContentPlugin, ConfigLambda(29))
            config.install(ResponseValidationPlugin, PluginConfigLambda(builder, 1))
            // Configurers run in list order; an empty list leaves only the three plugin installs.
            for (configure in configurers) {
                configure.invoke(config)
            }
            Unit
        }
        // caseId 14
        14 -> {
            val state = input as WebAuthState
            val url = captured as String
            // The prefix match is case sensitive because ignoreCase is false. Success is checked
            // before cancel, so a URL that starts with both prefixes is treated as success.
            val matchesSuccessUrl = url.startsWith(state.successUrl, false)
            val viewModel = extra as WebAuthViewModel
            val flow = viewModel.flow
            val ioContext = viewModel.ioContext
            if (matchesSuccessUrl) {
                // Hosted and native flows finish on the view model's IO context, while the
                // app-to-app flow launches in the scope's default context; any other flow type
                // throws.
                when (flow) {
                    is HostedFlow -> viewModel.viewModelScope.launch(ioContext, block = CompleteHostedAuth(viewModel, false, null))
                    is NativeFlow -> viewModel.viewModelScope.launch(ioContext, block = CompleteNativeAuth(viewModel, false, null))
                    is AppToAppFlow -> viewModel.viewModelScope.launch(block = HandleAppRedirect(null, viewModel, url))
                    else -> throw NoWhenBranchMatchedException()
                }
            } else if (url.startsWith(state.cancelUrl, false)) {
                // Same dispatch as the success branch, but the hosted and native completions
                // receive true and the app-to-app flow is cancelled instead of redirected.
                when (flow) {
                    is HostedFlow -> viewModel.viewModelScope.launch(ioContext, block = CompleteHostedAuth(viewModel, true, null))
                    is NativeFlow -> viewModel.viewModelScope.launch(ioContext, block = CompleteNativeAuth(viewModel, true, null))
                    is AppToAppFlow -> viewModel.viewModelScope.launch(block = CancelAppAuth(viewModel, null))
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                // URLs that match neither prefix are handed on with the URL itself.
                viewModel.viewModelScope.launch(block = HandleOtherUrl(null, viewModel, url))
            }
            Unit
        }
        // caseId 15
        15 -> {
            val result = input as android.os.Parcelable
            val handler = captured as ConfirmationHandler
            // The args are looked up in saved state under the handler's key; when they are absent,
            // a failure result is built instead of mapping the activity result.
            val args = handler.savedState.get(handler.argsKey) as ConfirmationArgs?
            val confirmationResult = if (args != null) {
                handler.resultMapper.map(args.params, args.options, args.intentInfo, result)
            } else {
                // Either way the callback below is invoked exactly once, with a mapped result or
                // with this failure.
                val error = IllegalStateException("Arguments should have been initialized before handling result!")
                FailedResult(error, displayMessageOf(error), FailureKind)
            }
            (extra as ResultCallback).invoke(confirmationResult)
            Unit
        }
        // caseId 16
        16 -> {
            val converter = captured as JsonConverter
            val strategy = extra as DeserializationStrategy<*>
            val body = input as String
            // Decoding errors are caught into a failed Result instead of being thrown, unlike
            // caseId 23, which decodes without runCatching.
            runCatching { (converter.format as Json).decodeFromString(strategy, body) }
        }
        // caseId 17
        17 -> {
            (captured as ((Any?) -> Any?)?)?.invoke(input)
            (extra as (Any?) -> Any?).invoke(input)
            Unit
        }
        // caseId 18
        18 -> {
            val data = input as RecollectionData
            val options = extra as ConfirmationOptions
            val appearance = options.appearance
            val isLiveMode = options.intent.isLiveMode()
            val handler = captured as RecollectionHandler
            // A null label becomes an empty string, and the final flag is the inverse of live
            // mode, so it is true for a test-mode intent.
            handler.launcher.launch(
                RecollectionArgs(data.label ?: "", data.brand, appearance, !isLiveMode),
                null,
            )
            Unit
        }
        // caseId 19
        19 -> {
            val builder = input as HeadersBuilder
            // The captured headers are appended before the content's own headers.
            builder.appendAll(captured as Headers)
            builder.appendAll((extra as RequestContent).headers())
            Unit
        }
        // caseId 20
        20 -> {
            (captured as SettingsViewModel).showDialog.value = false
            val state = extra as ActivityOwner<Boolean>
            // Flips the shared Boolean, for example true to false, right after the dialog flag is
            // cleared.
            state.value = !state.value
            Unit
        }
        // caseId 21
        21 -> {
            val scope = input as LayerScope
            // Rotation is fixed, while alpha and translation follow the current values of the two
            // animatables on each call.
            scope.setRotation(-20.0f)
            scope.setAlpha(((captured as Animatable<*, *>).value as Number).toFloat())
            // The vertical translation is offset by 200, so an animatable value of 0 places the
            // layer at 200 and a value of -200 places it at 0.
            scope.setTranslationY(((extra as Animatable<*, *>).value as Number).toFloat() + 200.0f)
            Unit
        }
        // caseId 22
        22 -> {
            val callback = ObserverCallback(2, extra as ActivityOwner<*>)
            val host = captured as NavHost
            // The callback is added to the controller's listener list before the DisposeAction
            // holding the host and callback is returned.
            host.controller.listeners.add(callback)
            DisposeAction(8, host, callback)
        }
        // caseId 23
        23 -> (captured as ApiResponseParser).json.decodeFromString(
            extra as DeserializationStrategy<*>,
            input as String,
        )
        // caseId 24
        24 -> {
            // The previous payload value is kept only when extra is non-null; otherwise the
            // loading entry carries null.
            val previous = if ((extra as AuthHolder?) != null) (input as AuthState).payload?.value() else null
            (captured as (Any?, Any?) -> Any?).invoke(input, LoadingEntry(previous))
        }
        // caseId 25
        25 -> (captured as (Any?, Any?) -> Any?).invoke(input, ItemEntry(extra))
        // caseId 26
        26 -> (captured as (Any?, Any?) -> Any?).invoke(input, FailedEntry(extra as Throwable))
        // caseId 27
        27 -> {
            val code = input as String
            val helper = captured as EmbeddedContentHelper
            val launcher = helper.sheetLauncher
            // With no sheet launcher the call does nothing and returns Unit.
            if (launcher != null) {
                // True when any saved payment method has a type code equal to the requested code;
                // an empty list gives false.
                val hasSavedPaymentMethod = (helper.sheetState.customer.savedPaymentMethods.invoke() as Iterable<*>).any {
                    (it as PaymentMethod).type?.code == code
                }
                val embeddedState = helper.stateHelper.state()
                val metadata = extra as PaymentMethodMetadata
                // A missing embedded state is reported as an error and no form is launched.
                if (embeddedState == null) {
                    launcher.errorReporter.report(ErrorEvent.EMBEDDED_SHEET_LAUNCHER_EMBEDDED_STATE_IS_NULL)
                } else {
                    val sheetStateHolder = launcher.sheetStateHolder
                    // The open flag stops a second launch while a sheet is already open; any
                    // stored value other than true, including none, allows the launch.
                    if (sheetStateHolder.savedState.read("SheetStateHolder_SHEET_IS_OPEN_KEY") != true) {
                        // The flag and the temporary selection are written before the form is
                        // launched, so a repeated call in between sees the sheet as open.
                        sheetStateHolder.savedState.write(true, "SheetStateHolder_SHEET_IS_OPEN_KEY")
                        val selectionHolder = launcher.selectionHolder
                        selectionHolder.savedState.write(code, "EMBEDDED_TEMPORARY_SELECTION_KEY")
                        val current = selectionHolder.selectionStore.flow.value as? PaymentSelection
                        // Only a current selection of the same payment method is handed to the form
                        val selection = if (current?.let { selectedCode(it) } == code) current else null
                        // The form receives the code, the metadata, whether a saved method of this
                        // type exists, the embedded configuration and customer, the launcher's
                        // source and colour, and the matching selection or null.
                        launcher.formLauncher.launch(
                            FormArgs(
                                code,
                                metadata,
                                hasSavedPaymentMethod,
                                embeddedState.configuration,
                                embeddedState.customer,
                                launcher.sourceName,
                                launcher.statusBarColor,
                                selection,
                            ),
                            null,
                        )
                    }
                }
            }
            Unit
        }
        // caseId 28
        28 -> {
            val code = input as String?
            val action = (captured as EmbeddedContentHelper).stateHelper.state()?.configuration?.formSheetAction
            // Returns false only when the form action is Confirm, the code is non-null and the
            // resolver gives EmptyForm for it. For example, a Confirm action with a code whose
            // type is EmptyForm gives false; a null code or a null state gives true.
            action != FormSheetAction.Confirm || code == null || (extra as FormTypeResolver).typeOf(code) != EmptyForm
        }
        // caseId else
        else -> {
            val options = input as NavOptionsBuilder
            val animBuilderLambda = NavLambda(16)
            val animBuilder = AnimBuilder()
            // Both animations are preset to -1 before the lambda runs, so any field the lambda
            // leaves unset stays -1 when copied into the options.
            animBuilder.enter = -1
            animBuilder.exit = -1
            animBuilderLambda.invoke(animBuilder)
            val enter = animBuilder.enter
            val optionsBuilder = options.builder
            optionsBuilder.enterAnim = enter
            optionsBuilder.exitAnim = animBuilder.exit
            val destination = captured as NavDestination
            // Pop-up settings are applied only when the destination is a graph; any other
            // destination gets only the animations.
            if (destination is NavGraph) {
                val controller = extra as NavigationController
                // Pop up to the start destination unless the current destination's parent is in this graph's hierarchy
                if (NavDestination.hierarchy(destination).none { it == controller.navController.currentDestination()?.parent }) {
                    // The start id is read from the controller's root graph, not from the
                    // destination graph.
                    val graph = controller.navController.graph()
                    // The sequence starts at the root graph and repeatedly applies the lambda
                    // until it yields null; the key id of the last element is used as the pop-up
                    // target.
                    val startId = generateSequence(graph as NavDestination, NavLambda(20) as (NavDestination) -> NavDestination?).last().key.id
                    val popUpToLambda = NavLambda(17)
                    options.popUpToId = startId
                    // Inclusive is set to false first, then replaced by whatever the pop-up
                    // builder holds after its lambda has run.
                    options.popUpToInclusive = false
                    val popUpTo = PopUpToBuilder()
                    popUpToLambda.invoke(popUpTo)
                    options.popUpToInclusive = popUpTo.inclusive
                    options.popUpToSaveState = popUpTo.saveState
                }
            }
            Unit
        }
    }
}
