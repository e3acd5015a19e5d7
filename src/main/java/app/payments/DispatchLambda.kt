/*
 * Packs many unrelated callbacks into one Function1 class. Each instance holds three captured
 * values (f0, f1, f2) and an integer id, and invoke switches on the id to run one body. The bodies
 * cover building embedded payment-form state and bank-account launchers, turning an
 * HttpURLConnection into response data, registering navigation destinations and options, filling
 * lazy lists and grids, handling taps on annotated text, and writing a ByteBuffer to a channel.
 * The secondary constructors put their arguments into the slots a particular body expects, so what
 * each slot means depends on the id. Every body casts its slots with `as`, so slots filled for a
 * different id fail with ClassCastException, and any id without its own branch runs the final
 * body.
 */
package app.payments

import address.AddressResult
import address.ResultDeliveryLambda

import addressargs.AddressArgs

import analytics.EventReporter

import android.content.Context

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope

import bankaccount.BankAccountLauncherImpl
import bankaccount.ResultCallback
import bankaccount.ResultCallbackLambda

import bankform.BankFormHandle
import bankform.BankFormViewModel
import bankform.DisposeLambda

import brands.CardBrandLookup

import callbacks.CallbackLambda

import cards.CardAccountRangeRepositoryFactory

import channels.SourceReadChannel

import client.ClientConfig

import collection.CollectionLevel
import collection.CollectionSettings

import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

import composables.ActivityContent
import composables.RowContent

import composition.ComposableLambda

import confirmation.ConfirmationHelperFactory

import consent.ConsentContent
import consent.ConsentViewModel
import consent.StateUpdateLambda

import content.ItemContent
import app.payments.navigation.ScreenContent

import customers.CustomerStateHolder

import defaults.MetadataDefaults

import effects.DisposeEntryLambda

import embedded.EmbeddedCoordinator
import embedded.EmbeddedViewModel

import errors.IllegalBranchException

import focus.FocusStatus
import focus.FocusStatusImpl

import formargs.FormArguments

import forms.FormFieldState
import forms.FormHelper
import forms.FormRegistry

import forwarding.ForwardingLambda

import gallery.GridItemContent

import geometry.Position

import grid.GridInterval
import grid.GridScope
import grid.GridScopeImpl
import grid.GridSpan

import helpers.ConfirmationHelper

import hosts.HostCallbacks

import http.EngineKeys
import http.RequestBuilder
import http.RequestData
import http.ResponseData

import httpcore.HeadersImpl
import httpcore.ProtocolVersion
import httpcore.StatusCode

import injection.EmbeddedComponent

import instantdebits.InstantDebitsLauncher

import institution.EntryContentType
import institution.InstitutionContent
import institution.InstitutionState
import institution.InstitutionViewModel
import institution.SearchResults

import items.ListItem

import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import java.util.Date
import java.util.Locale

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import launchers.BankAccountLauncher

import lazylayout.ListScope

import linking.LinkingViewModel

import linklauncher.LauncherFactory
import linklauncher.LinkLauncher

import links.UriOpener

import metadata.ExternalData
import metadata.FeatureFlags
import metadata.FeatureSettings
import metadata.PaymentMethodMetadata

import modals.ShowModalLambda

import modes.Mode
import modes.ModeEntries

import navbuilder.Destinations

import navdialogs.DialogNavigator

import navevents.NamedPop
import navevents.NavigationEvent
import navevents.PopLambda
import navevents.RoutePop
import navevents.StartPop

import navgraph.BackStackEntry
import navgraph.GraphBuilder
import navgraph.NavController
import navgraph.OptionsBuilder
import navgraph.PopUpToBuilder

import networks.CardBrandChoice
import networks.CardBrandChoiceEligible
import networks.CardBrandChoiceIneligible

import options.OptionsLambda

import outcomes.ResultHandler

import payload.InstitutionPayload

import picker.PickerViewModel

import pickers.PickResult

import providers.ProviderLambda

import reporting.Reporter

import results.RegistryOwner
import results.ResultCaller

import routes.ActivityRoute
import routes.AnimatedRoute
import routes.ConfirmRoute
import routes.InfoRoute
import routes.MainRoute
import routes.RouteContent
import routes.SecondaryRoute

import screens.ScreenViewModel

import selection.SelectionHolder
import selection.SelectionStore

import sheet.SheetStateHolder

import specs.FormSpec

import state.MutableValue

import stateholders.StateList

import streams.InputSource

import tags.TagType

import tasks.TaskLauncher
import tasks.TaskScope

import textlayout.AnnotatedText
import textlayout.LayoutResult
import textlayout.Range

import texts.TextContent

import transitions.TransitionLambda

import ui.KeyLambda
import ui.ModalSheetState

import uielements.FormElementBuilder

import wallet.WalletEnvironment
import wallet.WalletLauncherConfig

import walletdata.WalletDataSource

/**
 * The argument to invoke is used only by bodies that need a per-call value, such as a request
 * builder, connection, scope, position or buffer. The others ignore it and work only from f0–f2.
 */
class DispatchLambda(
    @JvmField val f0: Any?,
    @JvmField val f1: Any?,
    @JvmField val f2: Any?,
    @JvmField val id: Int
) : Function1<Any?, Any?> {

    /**
     * Puts items in f0, viewModel in f1 and onClick in f2 with id 9, which is the slot order the
     * grid body reads, not the parameter order.
     */
    constructor(viewModel: ScreenViewModel, items: MutableValue, onClick: Function1<Any?, Any?>) : this(items, viewModel, onClick, 9)

    /**
     * Swaps the last two values so that function lands in f2 and second in f1. That is where the
     * bodies that invoke a callback expect it.
     */
    constructor(first: Any?, function: Function1<Any?, Any?>, second: Any?, id: Int) : this(first, second, function, id)

    // The client configuration is accepted but not kept.
    constructor(context: CoroutineContext, request: RequestData, config: ClientConfig, timestamp: Timestamp) : this(context, request, timestamp, 10)

    /**
     * Returns Unit for side-effect bodies; the other bodies return the object they build (a
     * holder, launcher, response or dispose callback).
     */
    override fun invoke(modalBuilderObject: Any?): Any? {
        // id selects which captured body runs; f0, f1 and f2 hold its captured values
        when (id) {
            // Builds the embedded form content from dependencies pulled out of the component's
            // providers, plus a payment-method metadata object assembled here with mostly fixed
            // defaults.
            0 -> {
                val component = f0 as EmbeddedComponent
                val configuration = component.configuration
                val selectionHolder = component.selectionHolderProvider.get() as SelectionHolder
                val helperFactory = component.confirmationFactoryProvider.get() as ConfirmationHelperFactory
                val confirmationHandler = (component.viewModelProvider.get() as EmbeddedViewModel).confirmationHandler
                val confirmationHelper = ConfirmationHelper(helperFactory.configuration, helperFactory.reporter, confirmationHandler)
                val coroutineScope = (component.viewModelProvider.get() as EmbeddedViewModel).viewModelScope
                val cardAccountRangeRepositoryFactory = component.cardAccountRangeRepositoryFactoryProvider.get() as CardAccountRangeRepositoryFactory
                val metadataConfiguration = component.configuration
                val appearance = metadataConfiguration.appearance
                val formLayout = MetadataDefaults.formLayout
                val noItems = emptyList<Any?>()
                val defaultItems = MetadataDefaults.emptyItems
                val cardBrandSettings = metadataConfiguration.cardBrandSettings
                // Card brand choice is eligible only when settings exist and are enabled. For
                // example, enabled settings with two network codes give an eligible choice holding
                // the two looked-up brands, while null or disabled settings give the ineligible
                // choice, and the preferred list is then unused.
                val eligibility = if (cardBrandSettings != null && cardBrandSettings.enabled) 1 else 0
                val preferredNetworks = cardBrandSettings?.preferredNetworks?.map { CardBrandLookup.fromCode(it) } ?: emptyList()
                val cardBrandChoice: CardBrandChoice = when (eligibility) {
                    1 -> CardBrandChoiceEligible(preferredNetworks)
                    0 -> CardBrandChoiceIneligible
                    else -> throw IllegalBranchException(0)
                }
                val featureFlags = FeatureFlags(false, false, false, false)
                val featureSettings = FeatureSettings(true, false, featureFlags)
                val noEntries = emptyList<Any?>()
                val externalData = ExternalData(null)
                val formRegistry = FormRegistry()
                ModeEntries.load()
                val mode = Mode.Full
                val metadata = PaymentMethodMetadata(
                    appearance, formLayout, false, false, false, noItems, defaultItems, cardBrandChoice,
                    metadataConfiguration.displayName, null, null, noEntries, noEntries, noEntries, featureSettings,
                    false, formRegistry, externalData, null, null, null, mode,
                    metadataConfiguration.collectionConfiguration, metadataConfiguration.label
                )
                // The form helper shares the view model's scope and saved state handle, so form
                // state is tied to that view model's lifetime.
                val eventReporter = component.eventReporterProvider.get() as EventReporter
                val savedStateHandle = (component.viewModelProvider.get() as EmbeddedViewModel).savedStateHandle
                val formHelper = FormHelper(
                    coroutineScope, FormFieldState(), cardAccountRangeRepositoryFactory, metadata,
                    CallbackLambda(7), ProviderLambda(20), null, false, eventReporter, savedStateHandle
                )
                val reporter = component.reporterProvider.get() as Reporter
                val coordinator = component.coordinatorProvider.get() as EmbeddedCoordinator
                // f1 must hold the host callbacks and f2 the result function, both passed straight
                // through to the content.
                val hostCallbacks = f1 as HostCallbacks
                val onResult = f2 as Function1<Any?, Any?>
                val embeddedContext = component.embeddedContext
                return EmbeddedFormContent(
                    configuration, hostCallbacks, selectionHolder, confirmationHelper, reporter, formHelper,
                    coordinator, embeddedContext, onResult
                )
            }
            // Builds the sheet state holder from component providers. Here f1 is a no-argument
            // dismiss callback and f2 the one-argument result callback.
            1 -> {
                val component = f0 as EmbeddedComponent
                val configuration = component.configuration
                val customerState = component.customerStateProvider.get() as CustomerStateHolder
                val reporter = component.reporterProvider.get() as Reporter
                val selectionStore = component.selectionStoreProvider.get() as SelectionStore
                val coordinator = component.coordinatorProvider.get() as EmbeddedCoordinator
                val savedStateHandle = component.savedStateHandle
                val onResult = f2 as Function1<Any?, Any?>
                val onDismiss = f1 as Function0<Any?>
                return SheetStateHolder(
                    configuration, customerState, reporter, selectionStore, savedStateHandle, coordinator,
                    onResult, onDismiss
                )
            }
            // Pushes a state update into the consent view model. The last StateUpdateLambda
            // argument (0) selects which update it applies, and the sibling bodies for other
            // screens pass 2, 3 and 4.
            2 -> {
                val date = f2 as Date
                val sessionId = f1 as String
                val update = StateUpdateLambda(sessionId, date, 0)
                val pane = ConsentViewModel.PANE
                (f0 as ConsentViewModel).setState(update)
                return Unit
            }
            // Picks the bank-account launcher by the view model's instantDebits flag. Each path
            // registers its own result key with the owner's registry, and both route results back
            // to the same view model through different ResultLambda variants (10 and 11).
            3 -> {
                val owner = f1 as RegistryOwner
                val viewModel = f0 as BankFormViewModel
                val args = viewModel.args
                val instantDebits = args.instantDebits
                val hostedSurface = args.hostedSurface
                val launcher: BankAccountLauncher
                if (instantDebits) {
                    // InstantDebits
                    val callback = ResultLambda(10, viewModel)
                    val resultLauncher = owner.resultRegistry()
                        .register("CollectBankAccountForInstantDebitsLauncher", CollectBankAccountContract(),
                            ResultCallbackLambda(3, callback))
                    val instantDebitsMode = args.mode
                    launcher = InstantDebitsLauncher(resultLauncher, instantDebitsMode, hostedSurface)
                } else {
                    // CollectBankAccount
                    val callback = ResultLambda(11, viewModel)
                    val resultLauncher = owner.resultRegistry()
                        .register("CollectBankAccountLauncher", CollectBankAccountContract(), ResultCallback(callback))
                    ModeEntries.load()
                    val mode = Mode.Full
                    launcher = BankAccountLauncherImpl(resultLauncher, hostedSurface)
                }
                // The launcher is stored on the view model before the dispose callback is
                // returned, so it is set for as long as the caller holds that callback.
                viewModel.launcher = launcher
                val handle = f2 as BankFormHandle
                return DisposeLambda(0, handle, viewModel)
            }
            // Appends a bearer Authorization header, then runs the caller's f2 configuration on
            // the same builder. For token "abc" the header is "Bearer abc", and f2 sees the header
            // already present and can add to it.
            4 -> {
                val request = modalBuilderObject as RequestBuilder
                val token = f0 as String
                val bearer = "Bearer ".plus(token)
                request.headers.append("Authorization", bearer)
                (f2 as Function1<Any?, Any?>).invoke(request)
                return Unit
            }
            // Same pattern as the consent update, aimed at the picker view model with selector 2.
            5 -> {
                val date = f2 as Date
                val sessionId = f1 as String
                val update = StateUpdateLambda(sessionId, date, 2)
                (f0 as PickerViewModel).setState(update)
                return Unit
            }
            // Builds a form element for the spec in f0 and the metadata in f1, with the per-call
            // string passed as the value.
            6 -> {
                val value = modalBuilderObject as String
                val arguments = f2 as FormArguments
                return FormElementBuilder.build(f0 as FormSpec, f1 as PaymentMethodMetadata, value, arguments)
            }
            // Mirrors focus into the f2 value first, then calls f0 when focused or f1 when not.
            // Exactly one of the two callbacks runs per focus change.
            7 -> {
                val focusState = modalBuilderObject as FocusStatus
                val focus = focusState as FocusStatusImpl
                val focused = focus.isFocused()
                (f2 as MutableValue).value = focused
                if (focus.isFocused()) {
                    (f0 as Function0<Any?>).invoke()
                } else {
                    (f1 as Function0<Any?>).invoke()
                }
                return Unit
            }
            // Registers six destinations in order: main and secondary screens, a confirm overlay,
            // an animated screen with its own enter, exit, pop-enter and pop-exit transitions, an
            // activity overlay, and an info overlay.
            8 -> {
                val builder = modalBuilderObject as GraphBuilder
                val viewModel = f0 as ScreenViewModel
                val controller = f1 as NavController
                val mainRoute = RouteContent(0, viewModel, controller)
                val mainContent = ComposableLambda(mainRoute, true, 1731560879)
                val mainArguments = emptyMap<Any?, Any?>()
                val noEntries = emptyList<Any?>()
                Destinations.screen(builder, MainRoute::class, mainArguments, noEntries, null, null, null, null, mainContent)
                val secondaryRoute = RouteContent(1, viewModel, controller)
                val secondaryContent = ComposableLambda(secondaryRoute, true, 415266008)
                val secondaryArguments = emptyMap<Any?, Any?>()
                Destinations.screen(builder, SecondaryRoute::class, secondaryArguments, noEntries, null, null, null, null,
                    secondaryContent)
                val confirmScreen = ScreenContent(10, viewModel, controller)
                val confirmContent = ComposableLambda(confirmScreen, true, -864607188)
                val confirmArguments = emptyMap<Any?, Any?>()
                val confirmOptions = OptionsLambda(7)
                Destinations.overlay(builder, ConfirmRoute::class, confirmArguments, noEntries, confirmOptions, confirmContent)
                val enterTransition = TransitionLambda(24)
                val exitTransition = TransitionLambda(25)
                val popEnterTransition = TransitionLambda(26)
                val popExitTransition = TransitionLambda(27)
                // Unlike the other routes, this content is built from the two-argument
                // RouteContent constructor.
                val animatedRoute = RouteContent(controller, viewModel)
                val animatedContent = ComposableLambda(animatedRoute, true, -621744393)
                val animatedArguments = emptyMap<Any?, Any?>()
                Destinations.screen(builder, AnimatedRoute::class, animatedArguments, noEntries, enterTransition,
                    exitTransition, popEnterTransition, popExitTransition, animatedContent)
                val activityOptions = OptionsLambda(3)
                // The activity in f2 is captured only by the activity overlay's content.
                val activity = f2 as ComponentActivity
                val activityScreen = ActivityContent(viewModel, controller, activity, 3)
                val activityContent = ComposableLambda(activityScreen, true, 873752597)
                val activityArguments = emptyMap<Any?, Any?>()
                Destinations.overlay(builder, ActivityRoute::class, activityArguments, noEntries, activityOptions,
                    activityContent)
                val infoItem = ItemContent(16, controller)
                val infoContent = ComposableLambda(infoItem, true, -163257804)
                val infoArguments = emptyMap<Any?, Any?>()
                val infoOptions = OptionsLambda(7)
                Destinations.overlay(builder, InfoRoute::class, infoArguments, noEntries, infoOptions, infoContent)
                return Unit
            }
            // Adds one grid interval covering every current item. The count is read from the list
            // when invoke runs, so later size changes are picked up only when this runs again.
            9 -> {
                val scope = modalBuilderObject as GridScope
                val items = f0 as MutableValue
                val size = (items.value as List<*>).size
                val viewModel = f1 as ScreenViewModel
                val onClick = f2 as Function1<Any?, Any?>
                val itemContent = GridItemContent(viewModel, items, onClick)
                val content = ComposableLambda(itemContent, true, 703206079)
                val scopeImpl = scope as GridScopeImpl
                val key = GridScopeImpl.DEFAULT_KEY
                val span = GridSpan.DEFAULT
                val interval = GridInterval(key, span, content)
                scopeImpl.intervals.addInterval(size, interval)
                return Unit
            }
            // Converts a finished HttpURLConnection into response data, taking the status, the
            // body channel and the lower-cased headers from the connection.
            10 -> {
                val connection = modalBuilderObject as HttpURLConnection
                val responseCode = connection.responseCode
                val responseMessage = connection.responseMessage
                val status: StatusCode
                // The server's reason phrase is preferred. Without one, the code is looked up
                // among known statuses, and an unlisted code such as 799 becomes "Unknown Status
                // Code".
                if (responseMessage != null) {
                    status = StatusCode(responseCode, responseMessage)
                } else {
                    val known = StatusCode.byValue.get(responseCode) as StatusCode?
                    status = known ?: StatusCode(responseCode, "Unknown Status Code")
                }
                val context = f0 as CoroutineContext
                val body: Any?
                // These statuses carry no body, so the stream is not read.
                if (setOf(StatusCode.notModified.value, StatusCode.noContent.value).contains(responseCode)) {
                    body = io.ktor.utils.io.o_2.b
                } else {
                    // getInputStream throws IOException for error statuses, so the error stream is
                    // read instead, letting error bodies still reach the caller. Streams not
                    // already buffered are wrapped with an 8192-byte buffer.
                    var stream: BufferedInputStream? = null
                    try {
                        val inputStream: InputStream? = connection.inputStream
                        if (inputStream != null) {
                            stream = if (inputStream is BufferedInputStream) inputStream else BufferedInputStream(inputStream, 8192)
                        }
                    } catch (e: IOException) {
                        val errorStream: InputStream? = connection.errorStream
                        if (errorStream != null) {
                            stream = if (errorStream is BufferedInputStream) errorStream else BufferedInputStream(errorStream, 8192)
                        }
                    }
                    // With neither stream available, the body falls back to the same value used
                    // for 204 and 304.
                    body = if (stream != null) {
                        SourceReadChannel(InputSource(stream), context)
                    } else {
                        io.ktor.utils.io.o_2.b
                    }
                }
                val headerFields = connection.headerFields
                // HttpURLConnection keys the status line under null, so null keys become "" and
                // are then dropped as blank. Other names are lower-cased, so "Content-Type"
                // becomes "content-type".
                val lowercased = headerFields.mapKeys { (key, _) -> key?.lowercase(Locale.getDefault()) ?: "" }
                val headerValues = lowercased.filter { !it.key.isBlank() }
                val version = ProtocolVersion.DEFAULT
                val headers = HeadersImpl(headerValues, 0)
                if ((f1 as RequestData).attributes.getOrNull(EngineKeys.CAPABILITY) != null) {
                    throw ClassCastException()
                }
                // f2 holds the timestamp placed there by the four-argument constructor, which
                // drops its config.
                val timestamp = f2 as Timestamp
                return ResponseData(status, timestamp, headers, version, body, context)
            }
            // When the f2 flag is true, k(null, false) is called on the visible flow before the
            // selection and the f1 callback are forwarded to the view model.
            11 -> {
                val item = modalBuilderObject as ListItem
                val visible = (f2 as MutableValue).value as Boolean
                val viewModel = f0 as ScreenViewModel
                if (visible) {
                    val visibleFlow = viewModel.visibleFlow
                    visibleFlow.k(null, false)
                }
                viewModel.onItemSelected(item, f1 as Function0<Any?>)
                return Unit
            }
            // Builds a link launcher around the per-call result caller. Both forwarding callbacks
            // wrap the same handler as variants 0 and 1, and the enabled flag and feature set are
            // read from providers each time this runs.
            12 -> {
                val hostActivityLauncher = modalBuilderObject as ResultCaller
                val handler = f2 as ResultHandler
                val firstForward = ForwardingLambda(handler, 0)
                val secondForward = ForwardingLambda(handler, 1)
                val flags = (f0 as LauncherFactory).flagProviders
                val enabled = flags.enabledProvider.get() as Boolean
                val features = flags.featuresProvider.get() as Set<*>
                // f1 may be null, and the nullable request code is passed through as is.
                val requestCode = f1 as Int?
                return LinkLauncher(firstForward, secondForward, hostActivityLauncher, requestCode, enabled, features)
            }
            // Adds the back-stack entry to the shared list, then returns a dispose callback
            // holding the navigator, entry and list.
            13 -> {
                val entry = f1 as BackStackEntry
                val entries = f0 as StateList
                entries.add(entry)
                val navigator = f2 as DialogNavigator
                return DisposeEntryLambda(navigator, entry, entries, 1)
            }
            // Maps a tap position to a character offset and forwards the item of the first
            // "clickable" annotation covering it to f2. Taps before a layout result exists, or
            // outside any such annotation, do nothing.
            14 -> {
                val position = modalBuilderObject as Position
                val layoutResult = (f1 as MutableValue).value as LayoutResult?
                if (layoutResult != null) {
                    val packed = position.packed
                    val text = f0 as AnnotatedText
                    val offset = layoutResult.multiParagraph.offsetForPosition(packed)
                    val tagType = TagType.CLICKABLE
                    val annotation = text.annotationsWithTag("clickable", offset, offset).firstOrNull() as Range?
                    if (annotation != null) {
                        val item = annotation.item
                        (f2 as Function1<Any?, Any?>).invoke(item)
                    }
                }
                return Unit
            }
            // Opens a URL only when the first annotation of any tag at the tapped offset is tagged
            // "URL". A URL annotation that is not first at that offset is not opened.
            15 -> {
                val position = modalBuilderObject as Position
                val layoutResult = (f0 as MutableValue).value as LayoutResult?
                if (layoutResult != null) {
                    val packed = position.packed
                    val offset = layoutResult.multiParagraph.offsetForPosition(packed)
                    val annotation = (f1 as AnnotatedText).annotationsInRange(offset, offset).firstOrNull() as Range?
                    if (annotation != null && annotation.tag == "URL") {
                        val url = annotation.item as String
                        (f2 as UriOpener).open(url)
                    }
                }
                return Unit
            }
            // Builds the wallet launcher config with minimum-level collection settings, the
            // per-call environment, and the context, data source and reporter from f0–f2.
            16 -> {
                val environment = modalBuilderObject as WalletEnvironment
                val level = CollectionLevel.Min
                val settings = CollectionSettings(false, level, false)
                val dataSource = f1 as WalletDataSource
                val reporter = f2 as Reporter
                val context = f0 as Context
                return WalletLauncherConfig(context, environment, settings, true, true, dataSource, reporter)
            }
            // Writes until the buffer is empty. Each write count is stored in the shared f1
            // IntRef, so the last count stays readable after this returns.
            17 -> {
                val buffer = modalBuilderObject as ByteBuffer
                while (buffer.hasRemaining()) {
                    val lock = f0 as io.ktor.network.util.c_2?
                    val written = f1 as Ref.IntRef
                    val channel = f2 as WritableByteChannel
                    // With a null f0 the writes go straight to the channel. The inner loop stops
                    // early when a write returns 0, and the outer loop then tries again.
                    if (lock == null) {
                        do {
                            written.element = channel.write(buffer)
                        } while (buffer.hasRemaining() && written.element > 0)
                        continue
                    }
                    // With a non-null f0, each burst of writes runs between a() and b(), and b()
                    // sits in finally so it runs even when a write throws.
                    lock.a()
                    try {
                        do {
                            written.element = channel.write(buffer)
                        } while (buffer.hasRemaining() && written.element > 0)
                    } finally {
                        lock.b()
                    }
                }
                return Unit
            }
            // Builds the institution list: an icon item, then a header item built even when the
            // results are null, then either one row per result entry or the shared empty content.
            18 -> {
                val scope = modalBuilderObject as ListScope
                val state = f0 as InstitutionState
                val payload = state.payload.value() as InstitutionPayload
                val iconContent = ItemContent(19, payload)
                ListScope.addItem(scope, "icon", ComposableLambda(iconContent, true, -2135426354), 2)
                val results = f1 as SearchResults?
                val headerContent = ItemContent(20, results)
                ListScope.addItem(scope, "header", ComposableLambda(headerContent, true, -174756233), 2)
                if (results != null) {
                    val keyProvider = ProviderLambda(27)
                    val entries = results.entries
                    val size = entries.size
                    // Keys and content types are produced per entry index, and the rows share the
                    // state's selected ids to mark selection.
                    val keys = KeyLambda(21, keyProvider, entries)
                    val contentType = EntryContentType
                    val contentTypes = KeyLambda(22, contentType, entries)
                    val selectedIds = state.selectedIds
                    val onClick = f2 as Function1<Any?, Any?>
                    val rowContent = RowContent(entries, selectedIds, onClick, 2)
                    scope.addItems(size, keys, contentTypes, ComposableLambda(rowContent, true, -632812321))
                } else {
                    ListScope.addContent(scope, InstitutionContent.emptyContent)
                }
                return Unit
            }
            // Same pattern as the consent update, aimed at the institution view model with
            // selector 3.
            19 -> {
                val date = f2 as Date
                val sessionId = f1 as String
                val update = StateUpdateLambda(sessionId, date, 3)
                val pane = InstitutionViewModel.PANE
                (f0 as InstitutionViewModel).setState(update)
                return Unit
            }
            // Delivers the address result to the activity on a task launched in the f0 scope, not
            // synchronously inside invoke.
            20 -> {
                val result = modalBuilderObject as AddressResult
                val activity = f2 as AddressElementActivity
                val args = f1 as AddressArgs
                val delivery = ResultDeliveryLambda(args, activity, result, null)
                TaskLauncher.launchTask(f0 as TaskScope, null, null, delivery, 3)
                return Unit
            }
            // Copies singleTop from the navigation event, then sets a pop-up target only when the
            // event has one.
            21 -> {
                val options = modalBuilderObject as OptionsBuilder
                val event = f0 as NavigationEvent
                options.singleTop = event.singleTop
                val popTarget = event.popTarget
                if (popTarget != null) {
                    // A route pop is applied only when f2 holds a non-null route. A named pop uses
                    // its own route, and each gets its own PopLambda variant.
                    if (popTarget is RoutePop) {
                        val route = f2 as String?
                        if (route != null) {
                            options.popUpTo(route, PopLambda(popTarget, 0))
                        }
                    } else if (popTarget is NamedPop) {
                        val popLambda = PopLambda(popTarget, 1)
                        options.popUpTo(popTarget.route, popLambda)
                    } else {
                        // Only the start-destination pop is left. Any other target type is
                        // rejected here.
                        if (popTarget != StartPop) {
                            throw IllegalBranchException(0)
                        }
                        // Pops to the graph root's id. inclusive is reset to false, and then the
                        // builder configured by PopLambda variant 2 decides the final inclusive
                        // and saveState values.
                        val startId = (f1 as NavController).state.graph().root.id
                        val popUpToBuilder = PopLambda(popTarget, 2)
                        options.popUpToId = startId
                        options.inclusive = false
                        val builder = PopUpToBuilder()
                        popUpToBuilder.invoke(builder)
                        options.inclusive = builder.inclusive
                        options.saveState = builder.saveState
                    }
                }
                return Unit
            }
            // Adds three unkeyed items in fixed order: the header composable from f0 wrapped for
            // consent, then the title text from f1 and the body text from f2.
            22 -> {
                val scope = modalBuilderObject as ListScope
                val header = f0 as ComposableLambda
                val headerContent = ConsentContent(header, 8)
                ListScope.addItem(scope, null, ComposableLambda(headerContent, true, -483299155), 3)
                val title = f1 as String
                val titleContent = TextContent(title, 4)
                ListScope.addItem(scope, null, ComposableLambda(titleContent, true, -248203053), 3)
                val body = f2 as String
                val bodyContent = TextContent(body, 5)
                ListScope.addItem(scope, null, ComposableLambda(bodyContent, true, 1392310012), 3)
                return Unit
            }
            // Same pattern as the consent update, aimed at the linking view model with selector 4.
            23 -> {
                val date = f2 as Date
                val sessionId = f1 as String
                val update = StateUpdateLambda(sessionId, date, 4)
                (f0 as LinkingViewModel).setState(update)
                return Unit
            }
            else -> {
                // Runs for every id without its own branch. A non-null pick result is stored in
                // f1, while a null result launches a task in the f0 scope that shows the modal
                // sheet in f2.
                val result = modalBuilderObject as PickResult?
                if (result != null) {
                    (f1 as MutableValue).value = result
                } else {
                    val sheetState = f2 as ModalSheetState
                    val showModal = ShowModalLambda(sheetState, null)
                    TaskLauncher.launchTask(f0 as TaskScope, null, null, showModal, 3)
                }
                return Unit
            }
        }
    }
}
