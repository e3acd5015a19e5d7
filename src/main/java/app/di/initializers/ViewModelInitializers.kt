/*
 * Builds one of fourteen view models on demand. An instance is created for a fixed index, and when
 * invoked the index picks a branch that reads a factory from the feature component. That branch
 * builds an initial state whose fields mostly start as the shared Uninitialized instance, then
 * resolves each constructor dependency from numbered slots of that factory's dependency holder.
 * Indices 0 through 12 map to distinct view models, and every other value falls through to the
 * exit view model. Only the authentication branch also reads another live view model, taking the
 * parent's current state to seed one field. Every lookup is a runtime cast, so a wiring mismatch
 * surfaces as a ClassCastException when the view model is created.
 */
package app.di.initializers

import analytics.AnalyticsReporter
import auth.AuthScopedProvider
import auth.AuthSession
import auth.AuthState
import auth.AuthViewModel
import auth.AuthViewModelFactory
import binding.BindingProvider
import browser.BrowserManager
import cache.CachedProvider
import component.ComponentProvider
import component.FeatureComponent
import confirmation.ConfirmationState
import confirmation.ConfirmationViewModel
import confirmation.ConfirmationViewModelFactory
import deferred.DeferredProvider
import delegate.DelegateProvider
import details.DetailsState
import details.DetailsViewModel
import details.DetailsViewModelFactory
import domain.AccountsRepository
import domain.AttachUseCase
import domain.AuthUseCase
import domain.CompleteUseCase
import domain.ConfirmUseCase
import domain.ConsumerSessionUseCase
import domain.CreateSessionUseCase
import domain.EventTracker
import domain.FetchUseCase
import domain.LinkUseCase
import domain.LookupUseCase
import domain.ManifestUseCase
import domain.NavigationManager
import domain.PollingUseCase
import domain.RepairUseCase
import domain.ResetUseCase
import domain.SaveUseCase
import domain.SelectionUseCase
import domain.SessionRepository
import domain.StartUseCase
import domain.VerifyUseCase
import entry.EntryState
import entry.EntryViewModel
import entry.EntryViewModelFactory
import environment.EnvironmentInfo
import exit.ExitState
import exit.ExitViewModel
import exit.ExitViewModelFactory
import extras.InitializerExtras
import factory.FactoryProvider
import features.FeatureFlags
import features.FeatureStore
import flow.ObservableValue
import instances.InstanceProvider
import kotlin.collections.K_2
import kotlin.collections.M_2
import linking.LinkingState
import linking.LinkingViewModel
import linking.LinkingViewModelFactory
import listing.ListingState
import listing.ListingViewModel
import listing.ListingViewModelFactory
import logging.Logger
import notice.NoticeState
import notice.NoticeViewModel
import notice.NoticeViewModelFactory
import overview.OverviewState
import overview.OverviewViewModel
import overview.OverviewViewModelFactory
import repair.RepairState
import repair.RepairViewModel
import repair.RepairViewModelFactory
import reset.ResetState
import reset.ResetViewModel
import reset.ResetViewModelFactory
import routing.Router
import routing.RouterProvider
import scoped.ScopedProvider
import selection.SelectionState
import selection.SelectionViewModel
import selection.SelectionViewModelFactory
import services.AccountStore
import services.ErrorReporter
import services.ExitHandler
import services.LinkStore
import services.ServiceProvider
import singletons.SingletonProvider
import slots.SlotProvider
import state.ParentState
import state.ParentViewModel
import state.Uninitialized
import verification.VerificationState
import verification.VerificationViewModel
import verification.VerificationViewModelFactory
import web.WebLauncher

/**
 * Creates the view model selected by [index], starting from an uninitialized state
 * and pulling its dependencies from the matching factory of [component].
 */
class ViewModelInitializers(
    @JvmField val component: FeatureComponent,
    @JvmField val index: Int
) : (InitializerExtras) -> Any {

    /**
     * Dependencies are resolved anew on each call, because every provider's get() runs inside the
     * chosen branch. Whether two invocations share dependency objects therefore depends on the
     * provider behind each slot, not on this class. The result is typed Any, so the caller must
     * cast it back to the view model type it expects for this index.
     */
    override fun invoke(extras: InitializerExtras): Any {
        // Dispatch is by integer only. For example, index 5 builds VerificationViewModel and index
        // 12 builds ListingViewModel, while 13, 99 or -1 all reach the else branch and build
        // ExitViewModel, so an out-of-range index never throws here.
        return when (index) {
            // Payload screen: the state starts with two unloaded fields and a null third field.
            0 -> {
                // The factory object is fetched through instance and cast to its concrete type;
                // only its dependencies holder is used below.
                val factory = component.payloadViewModelFactory.instance as PayloadViewModelFactory
                val uninitialized = Uninitialized.instance
                val initialState = PayloadState(uninitialized, uninitialized, null)
                val dependencies = factory.dependencies
                // Each slot is cast to the provider class the wiring placed there before get() is
                // called. A slot holding a different provider kind fails the cast, even if it
                // could produce an object of the right type.
                val eventTracker = (dependencies.first as CachedProvider).get() as EventTracker
                val analyticsReporter = (dependencies.second as CachedProvider).get() as AnalyticsReporter
                val errorReporter = (dependencies.third as CachedProvider).get() as ErrorReporter
                val browserManager = (dependencies.sixth as DeferredProvider).get() as BrowserManager
                val createSessionUseCase = (dependencies.seventh as ServiceProvider).get() as CreateSessionUseCase
                val manifestUseCase = (dependencies.eighth as SingletonProvider).get() as ManifestUseCase
                val authUseCase = (dependencies.ninth as FactoryProvider).get() as AuthUseCase
                // Slots are read in constructor-argument order, not slot order. Slots four and
                // five are fetched here because NavigationManager and Logger are the ninth and
                // tenth arguments of PayloadViewModel, coming after the use cases from slots six
                // to nine.
                val navigationManager = (dependencies.fourth as SingletonProvider).get() as NavigationManager
                val logger = (dependencies.fifth as CachedProvider).get() as Logger
                val environmentInfo = (dependencies.tenth as CachedProvider).get() as EnvironmentInfo
                val attachUseCase = (dependencies.eleventh as ServiceProvider).get() as AttachUseCase
                val router = (dependencies.twelfth as RouterProvider).get() as Router
                // initialState is always the first constructor argument, in this branch and in
                // every other.
                PayloadViewModel(
                    initialState, eventTracker, analyticsReporter, errorReporter, browserManager,
                    createSessionUseCase, manifestUseCase, authUseCase, navigationManager, logger,
                    environmentInfo, attachUseCase, router
                )
            }
            // Overview screen: all three state fields start unloaded, and none is null.
            1 -> {
                val factory = component.overviewViewModelFactory.instance as OverviewViewModelFactory
                val uninitialized = Uninitialized.instance
                val initialState = OverviewState(uninitialized, uninitialized, uninitialized)
                val dependencies = factory.dependencies
                // Slots one through six are called directly without a provider cast, so their
                // declared type already exposes get(); only slots seven onward are narrowed to a
                // concrete provider class.
                val eventTracker = dependencies.first.get() as EventTracker
                val analyticsReporter = dependencies.second.get() as AnalyticsReporter
                val navigationManager = dependencies.third.get() as NavigationManager
                // LinkUseCase comes from slot seven but is the fifth constructor argument. The
                // branch therefore interleaves later slots between ErrorReporter (slot four) and
                // Logger (slot five) to follow the constructor's order.
                val linkUseCase = (dependencies.seventh as FactoryProvider).get() as LinkUseCase
                val errorReporter = dependencies.fourth.get() as ErrorReporter
                val lookupUseCase = (dependencies.eighth as FactoryProvider).get() as LookupUseCase
                val manifestUseCase = (dependencies.ninth as SingletonProvider).get() as ManifestUseCase
                val confirmUseCase = (dependencies.tenth as ServiceProvider).get() as ConfirmUseCase
                val startUseCase = (dependencies.eleventh as ServiceProvider).get() as StartUseCase
                val logger = dependencies.fifth.get() as Logger
                val environmentInfo = dependencies.sixth.get() as EnvironmentInfo
                OverviewViewModel(
                    initialState, eventTracker, analyticsReporter, navigationManager, linkUseCase,
                    errorReporter, lookupUseCase, manifestUseCase, confirmUseCase, startUseCase,
                    logger, environmentInfo
                )
            }
            // Details screen: a two-field state, with both fields unloaded.
            2 -> {
                val factory = component.detailsViewModelFactory.instance as DetailsViewModelFactory
                val uninitialized = Uninitialized.instance
                val initialState = DetailsState(uninitialized, uninitialized)
                val dependencies = factory.dependencies
                val eventTracker = (dependencies.first as CachedProvider).get() as EventTracker
                // SessionRepository is the only dependency in this branch taken from a
                // ScopedProvider. The repair branch takes it from the same provider kind but from
                // slot five, so slot numbers belong to each factory and must not be copied between
                // branches.
                val sessionRepository = (dependencies.sixth as ScopedProvider).get() as SessionRepository
                val accountStore = (dependencies.second as CachedProvider).get() as AccountStore
                val authUseCase = (dependencies.seventh as FactoryProvider).get() as AuthUseCase
                val analyticsReporter = (dependencies.third as CachedProvider).get() as AnalyticsReporter
                val navigationManager = (dependencies.eighth as SingletonProvider).get() as NavigationManager
                val logger = (dependencies.fourth as CachedProvider).get() as Logger
                val environmentInfo = (dependencies.fifth as CachedProvider).get() as EnvironmentInfo
                DetailsViewModel(
                    initialState, eventTracker, sessionRepository, accountStore, authUseCase,
                    analyticsReporter, navigationManager, logger, environmentInfo
                )
            }
            // Notice screen: only four dependencies are read, from slots four, five, nine and
            // twentyFirst. The factory's holder must therefore expose at least twenty-one slots,
            // even though only four are read here.
            3 -> {
                val factory = component.noticeViewModelFactory.instance as NoticeViewModelFactory
                val uninitialized = Uninitialized.instance
                val initialState = NoticeState(uninitialized, uninitialized)
                val dependencies = factory.dependencies
                val navigationManager = (dependencies.fourth as SingletonProvider).get() as NavigationManager
                val accountStore = (dependencies.fifth as CachedProvider).get() as AccountStore
                val analyticsReporter = (dependencies.ninth as CachedProvider).get() as AnalyticsReporter
                val eventTracker = (dependencies.twentyFirst as CachedProvider).get() as EventTracker
                NoticeViewModel(initialState, navigationManager, accountStore, analyticsReporter, eventTracker)
            }
            // Authentication screen: unlike the other branches, building the state depends on live
            // data from another view model. The parent view model must already be obtainable from
            // the component when this branch runs.
            4 -> {
                // Three casts run in a row: the provider result to ParentViewModel, its store's
                // stateFlow to ObservableValue, and the current value to ParentState. If the flow
                // holds any other state type at this moment, creation fails with a
                // ClassCastException.
                val parentState = ((component.parentViewModelProvider.get() as ParentViewModel)
                    .store.stateFlow as ObservableValue).value as ParentState
                // enabled is read once, at creation; later changes to the parent state do not
                // alter the initialState built below.
                val enabled = parentState.enabled
                val uninitialized = Uninitialized.instance
                // The state has seven fields: positions one, four and five are unloaded, positions
                // two, three and six are null, and the parent's enabled flag comes last.
                val initialState = AuthState(uninitialized, null, null, uninitialized, uninitialized, null, enabled)
                // The factory is read inline without a local variable; as in the other branches,
                // only its dependencies holder is used.
                val dependencies = (component.authViewModelFactory.instance as AuthViewModelFactory).dependencies
                val eventTracker = dependencies.first.get() as EventTracker
                // Slots one to five are called without provider casts. The other six slots are
                // each narrowed to a different provider class, from InstanceProvider through
                // DelegateProvider.
                val completeUseCase = (dependencies.sixth as InstanceProvider).get() as CompleteUseCase
                val webLauncher = (dependencies.seventh as BindingProvider).get() as WebLauncher
                val analyticsReporter = dependencies.second.get() as AnalyticsReporter
                val navigationManager = dependencies.third.get() as NavigationManager
                val logger = dependencies.fourth.get() as Logger
                val environmentInfo = dependencies.fifth.get() as EnvironmentInfo
                val router = (dependencies.eighth as RouterProvider).get() as Router
                val authSession = (dependencies.ninth as DeferredProvider).get() as AuthSession
                val featureStore = (dependencies.tenth as SlotProvider).get() as FeatureStore
                val consumerSessionUseCase = (dependencies.eleventh as DelegateProvider).get() as ConsumerSessionUseCase
                AuthViewModel(
                    initialState, eventTracker, completeUseCase, webLauncher, analyticsReporter,
                    navigationManager, logger, environmentInfo, router, authSession, featureStore,
                    consumerSessionUseCase
                )
            }
            // Verification screen: all twelve slots are read, supplying thirteen constructor
            // arguments together with initialState. The reading order follows the constructor
            // rather than the slot numbers.
            5 -> {
                val factory = component.verificationViewModelFactory.instance as VerificationViewModelFactory
                val uninitialized = Uninitialized.instance
                val initialState = VerificationState(uninitialized, uninitialized)
                val dependencies = factory.dependencies
                val eventTracker = (dependencies.first as CachedProvider).get() as EventTracker
                val navigationManager = (dependencies.fourth as SingletonProvider).get() as NavigationManager
                val lookupUseCase = (dependencies.sixth as FactoryProvider).get() as LookupUseCase
                val verifyUseCase = (dependencies.seventh as ServiceProvider).get() as VerifyUseCase
                val logger = (dependencies.second as CachedProvider).get() as Logger
                val analyticsReporter = (dependencies.third as CachedProvider).get() as AnalyticsReporter
                val linkUseCase = (dependencies.eighth as FactoryProvider).get() as LinkUseCase
                val environmentInfo = (dependencies.fifth as CachedProvider).get() as EnvironmentInfo
                val accountsRepository = (dependencies.ninth as ComponentProvider).get() as AccountsRepository
                val pollingUseCase = (dependencies.tenth as ServiceProvider).get() as PollingUseCase
                // ErrorReporter (slot twelve) is fetched before ConsumerSessionUseCase (slot
                // eleven) because it comes first among the constructor arguments.
                val errorReporter = (dependencies.twelfth as CachedProvider).get() as ErrorReporter
                val consumerSessionUseCase = (dependencies.eleventh as DelegateProvider).get() as ConsumerSessionUseCase
                VerificationViewModel(
                    initialState, eventTracker, navigationManager, lookupUseCase, verifyUseCase,
                    logger, analyticsReporter, linkUseCase, environmentInfo, accountsRepository,
                    pollingUseCase, errorReporter, consumerSessionUseCase
                )
            }
            // Linking screen: two unloaded state fields and twelve dependencies, read mostly in
            // slot order except that slot six is read before slots four and five.
            6 -> {
                val factory = component.linkingViewModelFactory.instance as LinkingViewModelFactory
                val uninitialized = Uninitialized.instance
                val initialState = LinkingState(uninitialized, uninitialized)
                val dependencies = factory.dependencies
                val eventTracker = (dependencies.first as CachedProvider).get() as EventTracker
                val analyticsReporter = (dependencies.second as CachedProvider).get() as AnalyticsReporter
                val errorReporter = (dependencies.third as CachedProvider).get() as ErrorReporter
                val linkUseCase = (dependencies.sixth as FactoryProvider).get() as LinkUseCase
                val navigationManager = (dependencies.fourth as SingletonProvider).get() as NavigationManager
                val lookupUseCase = (dependencies.seventh as FactoryProvider).get() as LookupUseCase
                val linkStore = (dependencies.fifth as CachedProvider).get() as LinkStore
                val verifyUseCase = (dependencies.eighth as ServiceProvider).get() as VerifyUseCase
                val confirmUseCase = (dependencies.ninth as ServiceProvider).get() as ConfirmUseCase
                // SaveUseCase is obtained through AuthScopedProvider here and in the selection
                // branch (slot seven there). These are the only two branches that use that
                // provider kind.
                val saveUseCase = (dependencies.tenth as AuthScopedProvider).get() as SaveUseCase
                val logger = (dependencies.eleventh as CachedProvider).get() as Logger
                val environmentInfo = (dependencies.twelfth as CachedProvider).get() as EnvironmentInfo
                LinkingViewModel(
                    initialState, eventTracker, analyticsReporter, errorReporter, linkUseCase,
                    navigationManager, lookupUseCase, linkStore, verifyUseCase, confirmUseCase,
                    saveUseCase, logger, environmentInfo
                )
            }
            // Reset screen: a single-field state and five dependencies from slots four, five,
            // nine, twentyFirst and twentySecond, so this factory's holder needs at least
            // twenty-two slots.
            7 -> {
                val factory = component.resetViewModelFactory.instance as ResetViewModelFactory
                val uninitialized = Uninitialized.instance
                val initialState = ResetState(uninitialized)
                val dependencies = factory.dependencies
                val resetUseCase = (dependencies.fourth as ServiceProvider).get() as ResetUseCase
                val eventTracker = (dependencies.fifth as CachedProvider).get() as EventTracker
                val analyticsReporter = (dependencies.ninth as CachedProvider).get() as AnalyticsReporter
                // Here twentyFirst and twentySecond hold Logger and EnvironmentInfo, while in the
                // notice branch twentyFirst holds EventTracker. The meaning of a slot is fixed per
                // factory, not shared across branches.
                val logger = (dependencies.twentyFirst as CachedProvider).get() as Logger
                val environmentInfo = (dependencies.twentySecond as CachedProvider).get() as EnvironmentInfo
                ResetViewModel(initialState, resetUseCase, eventTracker, analyticsReporter, logger, environmentInfo)
            }
            // Confirmation screen: slots one to seven are read in exact order, matching the
            // constructor, so slot n supplies argument n+1 after initialState.
            8 -> {
                val factory = component.confirmationViewModelFactory.instance as ConfirmationViewModelFactory
                val uninitialized = Uninitialized.instance
                // The third state field starts null rather than unloaded.
                val initialState = ConfirmationState(uninitialized, uninitialized, null)
                val dependencies = factory.dependencies
                val eventTracker = (dependencies.first as CachedProvider).get() as EventTracker
                val attachUseCase = (dependencies.second as ServiceProvider).get() as AttachUseCase
                val navigationManager = (dependencies.third as SingletonProvider).get() as NavigationManager
                val logger = (dependencies.fourth as CachedProvider).get() as Logger
                val analyticsReporter = (dependencies.fifth as CachedProvider).get() as AnalyticsReporter
                val browserManager = (dependencies.sixth as DeferredProvider).get() as BrowserManager
                val router = (dependencies.seventh as RouterProvider).get() as Router
                ConfirmationViewModel(
                    initialState, eventTracker, attachUseCase, navigationManager, logger,
                    analyticsReporter, browserManager, router
                )
            }
            // Entry screen: slots one to six are read in order, so slot n becomes constructor
            // argument n+1.
            9 -> {
                val factory = component.entryViewModelFactory.instance as EntryViewModelFactory
                val uninitialized = Uninitialized.instance
                val initialState = EntryState(uninitialized, uninitialized)
                val dependencies = factory.dependencies
                // ConfirmUseCase leads the argument list here, while EventTracker, which comes
                // first in most branches, sits in slot six and is the last argument.
                val confirmUseCase = (dependencies.first as ServiceProvider).get() as ConfirmUseCase
                val navigationManager = (dependencies.second as SingletonProvider).get() as NavigationManager
                val accountStore = (dependencies.third as CachedProvider).get() as AccountStore
                val analyticsReporter = (dependencies.fourth as CachedProvider).get() as AnalyticsReporter
                val environmentInfo = (dependencies.fifth as CachedProvider).get() as EnvironmentInfo
                val eventTracker = (dependencies.sixth as CachedProvider).get() as EventTracker
                EntryViewModel(
                    initialState, confirmUseCase, navigationManager, accountStore, analyticsReporter,
                    environmentInfo, eventTracker
                )
            }
            // Selection screen: the only state seeded with a literal true. That value sits
            // alongside three unloaded fields, the value taken from M_2.d, and a trailing null.
            10 -> {
                val factory = component.selectionViewModelFactory.instance as SelectionViewModelFactory
                val uninitialized = Uninitialized.instance
                val emptySelection = M_2.d
                // The fields in order are unloaded, unloaded, true, unloaded, the M_2.d value, and
                // null; the order must match SelectionState's constructor.
                val initialState = SelectionState(uninitialized, uninitialized, true, uninitialized, emptySelection, null)
                val dependencies = factory.dependencies
                val eventTracker = dependencies.first.get() as EventTracker
                val analyticsReporter = dependencies.second.get() as AnalyticsReporter
                val errorReporter = dependencies.fourth.get() as ErrorReporter
                val saveUseCase = (dependencies.seventh as AuthScopedProvider).get() as SaveUseCase
                val fetchUseCase = (dependencies.eighth as ServiceProvider).get() as FetchUseCase
                val navigationManager = dependencies.third.get() as NavigationManager
                val logger = dependencies.fifth.get() as Logger
                val browserManager = (dependencies.ninth as DeferredProvider).get() as BrowserManager
                val environmentInfo = dependencies.sixth.get() as EnvironmentInfo
                val selectionUseCase = (dependencies.tenth as ServiceProvider).get() as SelectionUseCase
                val router = (dependencies.eleventh as RouterProvider).get() as Router
                SelectionViewModel(
                    initialState, eventTracker, analyticsReporter, errorReporter, saveUseCase,
                    fetchUseCase, navigationManager, logger, browserManager, environmentInfo,
                    selectionUseCase, router
                )
            }
            // Repair screen: a single-field state. SessionRepository comes from a ScopedProvider
            // in slot five, one slot earlier than in the details branch.
            11 -> {
                val factory = component.repairViewModelFactory.instance as RepairViewModelFactory
                val uninitialized = Uninitialized.instance
                val initialState = RepairState(uninitialized)
                val dependencies = factory.dependencies
                val eventTracker = (dependencies.first as CachedProvider).get() as EventTracker
                val accountStore = (dependencies.second as CachedProvider).get() as AccountStore
                val sessionRepository = (dependencies.fifth as ScopedProvider).get() as SessionRepository
                val analyticsReporter = (dependencies.third as CachedProvider).get() as AnalyticsReporter
                val confirmUseCase = (dependencies.seventh as ServiceProvider).get() as ConfirmUseCase
                val logger = (dependencies.fourth as CachedProvider).get() as Logger
                val navigationManager = (dependencies.sixth as SingletonProvider).get() as NavigationManager
                val environmentInfo = (dependencies.eighth as CachedProvider).get() as EnvironmentInfo
                // RepairUseCase is the last slot read and the last constructor argument, taken
                // through a FactoryProvider.
                val repairUseCase = (dependencies.ninth as FactoryProvider).get() as RepairUseCase
                RepairViewModel(
                    initialState, eventTracker, accountStore, sessionRepository, analyticsReporter,
                    confirmUseCase, logger, navigationManager, environmentInfo, repairUseCase
                )
            }
            // Listing screen: the value from K_2.d fills the second state field, between an
            // unloaded first field and an unloaded third field, with a null fourth.
            12 -> {
                val factory = component.listingViewModelFactory.instance as ListingViewModelFactory
                val uninitialized = Uninitialized.instance
                val emptyItems = K_2.d
                val initialState = ListingState(uninitialized, emptyItems, uninitialized, null)
                val dependencies = factory.dependencies
                val eventTracker = dependencies.first.get() as EventTracker
                val attachUseCase = (dependencies.sixth as ServiceProvider).get() as AttachUseCase
                val navigationManager = dependencies.third.get() as NavigationManager
                val logger = dependencies.second.get() as Logger
                val analyticsReporter = dependencies.fourth.get() as AnalyticsReporter
                val browserManager = (dependencies.seventh as DeferredProvider).get() as BrowserManager
                val environmentInfo = dependencies.fifth.get() as EnvironmentInfo
                val router = (dependencies.eighth as RouterProvider).get() as Router
                val completeUseCase = (dependencies.ninth as InstanceProvider).get() as CompleteUseCase
                val accountsRepository = (dependencies.tenth as ComponentProvider).get() as AccountsRepository
                // AccountsRepository and FeatureFlags both come from ComponentProvider slots, ten
                // and eleven, and each is cast to its own result type after get().
                val featureFlags = (dependencies.eleventh as ComponentProvider).get() as FeatureFlags
                ListingViewModel(
                    initialState, eventTracker, attachUseCase, navigationManager, logger,
                    analyticsReporter, browserManager, environmentInfo, router, completeUseCase,
                    accountsRepository, featureFlags
                )
            }
            else -> {
                // Fallback branch for any index outside 0 to 12: the exit screen, with a single
                // unloaded state field.
                val factory = component.exitViewModelFactory.instance as ExitViewModelFactory
                val uninitialized = Uninitialized.instance
                val initialState = ExitState(uninitialized)
                val dependencies = factory.dependencies
                // All six slots are called directly, without provider casts and in slot order, so
                // slot n supplies constructor argument n+1.
                val eventTracker = dependencies.first.get() as EventTracker
                val navigationManager = dependencies.second.get() as NavigationManager
                val exitHandler = dependencies.third.get() as ExitHandler
                val analyticsReporter = dependencies.fourth.get() as AnalyticsReporter
                val logger = dependencies.fifth.get() as Logger
                val environmentInfo = dependencies.sixth.get() as EnvironmentInfo
                // Because this is the else branch, a caller passing a wrong index receives an
                // ExitViewModel rather than an error. Such a mix-up would first show up in the
                // caller's cast.
                ExitViewModel(
                    initialState, eventTracker, navigationManager, exitHandler, analyticsReporter,
                    logger, environmentInfo
                )
            }
        }
    }
}
