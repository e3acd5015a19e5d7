/*
 * Builds a feature-level object graph in one constructor, where each field is a provider or
 * factory built from the constructor arguments and from fields assigned earlier, so statement
 * order is dependency order. Shared nodes such as retrofitProvider, configProvider, contextGuard
 * and repositoryProvider feed many later factories, and many nodes are wrapped with
 * ProviderCache.cached. FeatureProvider instances receive this component and read it back through
 * self. createSession and createRepository pull concrete values out of the finished graph through
 * casts.
 */
package app.injection2;

import app.api.ApiClient;
import auth.NetworkAuth;
import app.binding.ResourceBinding;
import app.client.ClientFactory;
import app.client.ClientState;
import app.context.ContextFactory;
import app.flow.FlowFactory;
import app.format.HeaderValueFormatter;
import app.dordevik.presentation.ComponentFactory;
import app.dordevik.presentation.PresenterFactory;
import app.image.ImageResourceId;
import app.injection.DependencyFactory;
import app.injection.SourceFactory;
import app.locator.ServiceLocator;
import app.message.MessageFactory;
import app.module.ModuleConfig;
import app.nav.DelegateFactory;
import app.nav.NavRouteObject;
import app.builder.ProviderBuilder;
import app.provider.Factory;
import app.provider.InstanceFactory;
import app.provider.Provider;
import app.provider.ProviderCache;
import app.repository.RepositoryFactory;
import app.resources.ResourceProvider;
import app.service.ServiceFactory;
import app.usecase.Session;
import app.usecase.UseCaseFactory;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewStateFactory;

import android.app.Application;

import androidx.lifecycle.g0_2;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;

public final class FeatureComponent {
    public final Provider resolver;
    public final ClientFactory repositoryProvider;
    public final RepositoryFactory cacheProvider;
    public final Application application;
    public final DelegateFactory compositeHelper;
    public final Provider sharedStateProvider;
    public final Contexts lifecycleGuard;
    public final DelegateFactory sessionHolder;
    public final Provider timerProvider;
    public final DelegateFactory streamProvider;
    public final ServiceFactory notifier;
    public final UseCaseFactory workerProvider;
    public final ViewStateFactory eventBus;
    public final InstanceFactory baseUrl;
    public final ContextFactory contextProvider;
    public final Provider clockProvider;
    public final InstanceFactory applicationProvider;
    public final Contexts contextGuard;
    public final Provider flowProvider;
    public final Provider downloadProvider;
    public final ClientFactory storeProvider;
    public final Provider messageProvider;
    public final Provider listenerProvider;
    public final SourceFactory pipelineProvider;
    public final Provider loggerProvider;
    public final Provider localeProvider;
    public final Provider ioDispatcher;
    public final Provider sessionProvider;
    public final Provider retrofitProvider;
    public final Provider syncProvider;
    public final SourceFactory observerProvider;
    public final RepositoryFactory accountProvider;
    public final Provider mainDispatcher;
    public final Provider stateProvider;
    public final Provider tokenProvider;
    public final Provider configProvider;
    /**
     * Its initializer runs before the constructor body, so FeatureProvider instances created
     * mid-constructor already see a non-null self.
     */
    public final FeatureComponent self = this;

    /**
     * Java rejects reading this.field for a blank final field before its assignment, so moving an
     * assignment later means moving every line that reads it.
     */
    public FeatureComponent(ImageResourceId imageResourceId, HeaderValueFormatter headerValueFormatter, NetworkAuth networkAuth, ResourceProvider resourceProvider, ModuleConfig moduleConfig, Application application, g0_2 viewModelStore, java.lang.String baseUrl) {
		this.application = application;
		this.applicationProvider = InstanceFactory.of(application);
		// ioDispatcher is built from providerNetwork; providerIo backs clockProvider further down.
		this.ioDispatcher = ProviderCache.cached(Dispatchers.providerNetwork);
		this.mainDispatcher = ProviderCache.cached(Dispatchers.providerMain);
		ProviderBuilder retrofitBuilder = new ProviderBuilder(networkAuth, this.mainDispatcher, 0);
		this.retrofitProvider = ProviderCache.cached(retrofitBuilder);
		this.configProvider = ProviderCache.cached(new SourceFactory(3, headerValueFormatter));
		Provider retrofit = this.retrofitProvider;
		Provider config = this.configProvider;
		this.storeProvider = new ClientFactory(retrofit, config, 0);
		InstanceFactory appInstance = this.applicationProvider;
		this.accountProvider = new RepositoryFactory(appInstance, config, retrofit, 5);
		this.contextProvider = new ContextFactory(appInstance, 8);
		// contextGuard and lifecycleGuard both wrap the same contextProvider, with second
		// arguments 0 and 1.
		this.contextGuard = new Contexts(this.contextProvider, 0);
		this.sharedStateProvider = ProviderCache.cached(Dispatchers.providerStorage);
		Provider sharedState = this.sharedStateProvider;
		this.cacheProvider = new RepositoryFactory(appInstance, this.contextGuard, sharedState, 1);
		this.clockProvider = ProviderCache.cached(Dispatchers.providerIo);
		this.baseUrl = InstanceFactory.of(baseUrl);
		ContextFactory baseUrlContext = new ContextFactory(this.baseUrl, 9);
		InstanceFactory syncApp = this.applicationProvider;
		this.compositeHelper = new DelegateFactory(syncApp, 4);
		// syncProvider gathers nine inputs; baseUrlContext is used only here, and compositeHelper
		// is also passed to NavRouteObject.
		this.syncProvider = ProviderCache.cached(new PresenterFactory(syncApp, this.ioDispatcher, this.storeProvider, this.accountProvider, this.cacheProvider, this.clockProvider, baseUrlContext, this.configProvider, this.compositeHelper));
		MessageFactory messageFactory = new MessageFactory(this.applicationProvider, this.configProvider, 17);
		this.messageProvider = ProviderCache.cached(messageFactory);
		ClientFactory store = this.storeProvider;
		RepositoryFactory cache = this.cacheProvider;
		// repositoryProvider combines storeProvider and cacheProvider and is then shared by
		// notifier, downloadProvider, flowFactory, observerFactory, navRoute and clientBuilder.
		this.repositoryProvider = new ClientFactory(store, cache, 3);
		InstanceFactory notifierApp = this.applicationProvider;
		Provider notifierRetrofit = this.retrofitProvider;
		this.notifier = new ServiceFactory(imageResourceId, notifierApp, notifierRetrofit, this.repositoryProvider, 9);
		Provider workerConfig = this.configProvider;
		Provider workerSharedState = this.sharedStateProvider;
		InstanceFactory workerApp = this.applicationProvider;
		Contexts workerGuard = this.contextGuard;
		RepositoryFactory workerCache = this.cacheProvider;
		ClientFactory workerStore = this.storeProvider;
		Provider workerRetrofit = this.retrofitProvider;
		this.workerProvider = new UseCaseFactory(workerApp, workerGuard, workerConfig, workerSharedState, workerCache, workerStore, workerRetrofit, 0);
		InstanceFactory eventApp = this.applicationProvider;
		ResourceBinding resourceBinding = new ResourceBinding(1, resourceProvider);
		DelegateFactory appDelegate = new DelegateFactory(eventApp, 2);
		ContextFactory contextProviderLocal = this.contextProvider;
		// The casts to Factory and Provider only choose which ViewStateFactory constructor
		// overload is called; they do not convert the objects.
		this.eventBus = new ViewStateFactory((Factory) this.workerProvider, (Factory) contextProviderLocal, workerConfig, (Provider) resourceBinding, (Provider) appDelegate, 0);
		this.downloadProvider = ProviderCache.cached(new ViewModelFactory(this.workerProvider, contextProviderLocal, workerRetrofit, this.repositoryProvider, workerConfig, workerSharedState));
		this.streamProvider = new DelegateFactory(this.downloadProvider, 1);
		// get on FeatureProvider kind 0 returns a SourceHolder built from this component; that
		// call sits behind sessionDelegate and the cached sessionProvider.
		FeatureProvider sessionSource = new FeatureProvider(this, 0);
		DelegateFactory sessionDelegate = new DelegateFactory(sessionSource, 8);
		this.sessionProvider = ProviderCache.cached(sessionDelegate);
		// sessionHolder and flowProvider both delegate to the same sessionProvider, with the
		// integers 0 and 26.
		this.sessionHolder = new DelegateFactory(this.sessionProvider, 0);
		this.lifecycleGuard = new Contexts(this.contextProvider, 1);
		this.tokenProvider = ProviderCache.cached(new SourceFactory(2, networkAuth));
		InstanceFactory flowApp = this.applicationProvider;
		Provider flowConfig = this.configProvider;
		Provider flowRetrofit = this.retrofitProvider;
		// flowFactory is not kept in a field; it is reached only through componentFactory and
		// pipelineProvider.
		FlowFactory flowFactory = new FlowFactory(moduleConfig, flowApp, this.contextGuard, this.lifecycleGuard, this.workerProvider, flowConfig, flowRetrofit, this.tokenProvider, this.repositoryProvider);
		ComponentFactory componentFactory = new ComponentFactory(this.syncProvider, flowFactory, flowConfig, this.streamProvider, this.sessionProvider, this.ioDispatcher, flowRetrofit);
		this.pipelineProvider = new SourceFactory(moduleConfig, componentFactory, 16);
		DelegateFactory stateDelegate = new DelegateFactory(flowApp, 9);
		this.stateProvider = ProviderCache.cached(stateDelegate);
		// observerProvider and the observerFactory passed to NavRouteObject are the same instance.
		SourceFactory observerFactory = new SourceFactory(7, this.repositoryProvider);
		this.observerProvider = observerFactory;
		this.loggerProvider = ProviderCache.cached(Dispatchers.providerCache);
		// NavRouteObject takes fifteen nodes, so it can only be built once all of them are
		// assigned; resolver is the cached wrapper around it.
		NavRouteObject navRoute = new NavRouteObject(this.messageProvider, this.notifier, this.eventBus, this.downloadProvider, this.retrofitProvider, this.syncProvider, this.repositoryProvider, this.configProvider, this.streamProvider, this.sessionHolder, this.pipelineProvider, this.stateProvider, observerFactory, this.compositeHelper, this.loggerProvider);
		this.resolver = ProviderCache.cached(navRoute);
		DelegateFactory flowDelegate = new DelegateFactory(this.sessionProvider, 26);
		this.flowProvider = ProviderCache.cached(flowDelegate);
		this.timerProvider = ProviderCache.cached(Dispatchers.providerDefault);
		FeatureProvider screenSource = new FeatureProvider(this, 1);
		InstanceFactory urlInstance = this.baseUrl;
		// urlResolver, clientBuilder and interceptorBuilder repeat the chain RootComponent builds
		// from its baseUrl, httpClient and cookieJar.
		DependencyFactory urlResolver = new DependencyFactory(urlInstance, 21);
		ProviderBuilder clientBuilder = new ProviderBuilder(this.workerProvider, this.repositoryProvider, 6);
		ProviderBuilder interceptorBuilder = new ProviderBuilder(urlResolver, clientBuilder, 5);
		// Casting screenSource to Object and the next two arguments to Provider selects the
		// ServiceFactory overload; screenSource yields a ScreenComponentFactory over this
		// component.
		ServiceFactory listenerFactory = new ServiceFactory((Object) screenSource, (Provider) urlInstance, (Provider) interceptorBuilder, this.stateProvider, 10);
		this.listenerProvider = ProviderCache.cached(listenerFactory);
		// viewModelStore is wrapped in an InstanceFactory and a ContextFactory and cached as
		// localeProvider; nothing else reads it.
		InstanceFactory stateInstance = InstanceFactory.of(viewModelStore);
		ContextFactory stateContext = new ContextFactory(stateInstance, 10);
		this.localeProvider = ProviderCache.cached(stateContext);
    }

    /**
     * Builds a ServiceLocator from a fresh ClientState plus a Session of the application, a
     * Contexts made from contextProvider and the current sharedStateProvider value; a non-Set
     * value throws ClassCastException.
     */
    public static ServiceLocator createSession(FeatureComponent cmp) {
		ServiceLocator locator = new ServiceLocator(cmp.createRepository(), new Session(cmp.application, Contexts.fromProvider(cmp.contextProvider), (Set) cmp.sharedStateProvider.get()));
		return locator;
    }

    /**
     * Each call creates a new ClientState from the current values of retrofitProvider and
     * configProvider; the casts throw ClassCastException if those providers return other types.
     */
    public final ClientState createRepository() {
		ClientState state = new ClientState((ApiClient) this.retrofitProvider.get(), (CoroutineContext) this.configProvider.get());
		return state;
    }
}
