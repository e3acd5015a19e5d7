/*
 * Builds the application-level object graph in its constructor, following much of
 * FeatureComponent's wiring. The base URL, application, header formatter, network auth and
 * interceptor set are wrapped as providers and combined into network, preference, sync, cache and
 * scheduling nodes. Fields are assigned in dependency order because later factories take earlier
 * fields as arguments. SecondaryProvider instances receive this component for deferred lookups
 * through self.
 */
package app.injection2;

import auth.NetworkAuth;
import app.builder.ProviderBuilder;
import app.client.ClientFactory;
import app.context.ContextFactory;
import app.dordevik.presentation.PresenterFactory;
import app.format.HeaderValueFormatter;
import app.injection.DependencyFactory;
import app.injection.SourceFactory;
import app.module.ApplicationModule;
import app.nav.DelegateFactory;
import app.provider.InstanceFactory;
import app.provider.Provider;
import app.provider.ProviderCache;
import app.repository.RepositoryFactory;
import app.service.ServiceFactory;
import app.usecase.UseCaseFactory;
import app.viewmodel.ViewModelFactory;

import android.app.Application;

import androidx.lifecycle.g0_2;

import java.util.LinkedHashSet;

public final class RootComponent {
    public final Provider authRepository;
    public final Contexts contextGuard;
    public final Provider configProvider;
    public final ContextFactory contextHolder;
    public final Provider apiService;
    public final RepositoryFactory preferences;
    public final InstanceFactory baseUrl;
    public final ClientFactory networkClient;
    public final RootComponent self = this;
    public final ClientFactory cookieJar;
    public final InstanceFactory appContext;
    public final Contexts lifecycleObserver;
    public final ProviderBuilder authInterceptor;
    public final InstanceFactory interceptors;
    public final Provider errorMapper;
    public final Provider syncManager;
    public final UseCaseFactory httpClient;
    public final Provider cacheStore;
    public final RepositoryFactory requestFactory;
    public final Provider workScheduler;
    public final Provider clientProvider;
    public final SecondaryProvider sessionProvider;
    public final DependencyFactory urlResolver;
    public final Provider clock;
    public final InstanceFactory appInstance;
    public final Provider localeProvider;

    /**
     * application and applicationContext are wrapped separately: application feeds appContext and
     * through it most factories, while applicationContext is only stored as appInstance.
     */
    public RootComponent(ApplicationModule applicationModule, HeaderValueFormatter headerValueFormatter, NetworkAuth networkAuth, Application application, Application applicationContext, g0_2 viewModelStore, LinkedHashSet interceptorsSet, java.lang.String baseUrl) {
		// mainDispatcher stays local; it only feeds authRepository.
		Provider mainDispatcher = ProviderCache.cached(Dispatchers.providerMain);
		this.authRepository = ProviderCache.cached(new ProviderBuilder(networkAuth, mainDispatcher, 0));
		this.sessionProvider = new SecondaryProvider(this, 0);
		this.baseUrl = InstanceFactory.of(baseUrl);
		this.urlResolver = new DependencyFactory(this.baseUrl, 21);
		this.appContext = InstanceFactory.of(application);
		this.contextHolder = new ContextFactory(this.appContext, 8);
		this.contextGuard = new Contexts(this.contextHolder, 0);
		this.configProvider = ProviderCache.cached(new SourceFactory(3, headerValueFormatter));
		// The interceptor set flows into requestFactory, httpClient and cacheStore.
		this.interceptors = InstanceFactory.of(interceptorsSet);
		InstanceFactory context = this.appContext;
		Contexts guard = this.contextGuard;
		this.requestFactory = new RepositoryFactory(context, guard, this.interceptors, 1);
		Provider auth = this.authRepository;
		Provider config = this.configProvider;
		this.networkClient = new ClientFactory(auth, config, 0);
		this.httpClient = new UseCaseFactory(context, guard, config, this.interceptors, this.requestFactory, this.networkClient, auth, 0);
		this.cookieJar = new ClientFactory(this.networkClient, this.requestFactory, 3);
		ProviderBuilder clientBuilder = new ProviderBuilder(this.httpClient, this.cookieJar, 6);
		// authInterceptor combines urlResolver with a builder over httpClient and cookieJar;
		// apiService then takes it together with sessionProvider and baseUrl.
		this.authInterceptor = new ProviderBuilder(this.urlResolver, clientBuilder, 5);
		DelegateFactory contextDelegate = new DelegateFactory(context, 9);
		Provider cachedContextDelegate = ProviderCache.cached(contextDelegate);
		// Casting sessionProvider to Object selects the ServiceFactory overload; its get returns a
		// ScopeFactory over this component.
		this.apiService = ProviderCache.cached(new ServiceFactory((Object) this.sessionProvider, (Provider) this.baseUrl, (Provider) this.authInterceptor, cachedContextDelegate, 10));
		this.errorMapper = ProviderCache.cached(new SourceFactory(17, applicationModule));
		this.preferences = new RepositoryFactory(context, config, auth, 5);
		this.clock = ProviderCache.cached(Dispatchers.providerIo);
		ContextFactory baseUrlContext = new ContextFactory(this.baseUrl, 9);
		InstanceFactory syncContext = this.appContext;
		DelegateFactory syncDelegate = new DelegateFactory(syncContext, 4);
		// errorMapper fills the second PresenterFactory slot, where FeatureComponent passes
		// ioDispatcher.
		this.syncManager = ProviderCache.cached(new PresenterFactory(syncContext, this.errorMapper, this.networkClient, this.preferences, this.requestFactory, this.clock, baseUrlContext, this.configProvider, syncDelegate));
		this.cacheStore = ProviderCache.cached(new ViewModelFactory(this.httpClient, this.contextHolder, this.authRepository, this.cookieJar, this.configProvider, this.interceptors));
		// Same two-step chain as FeatureComponent's sessionProvider and flowProvider: a source
		// behind DelegateFactory 8, cached, then DelegateFactory 26, cached; only the outer result
		// is kept, as workScheduler.
		SecondaryProvider scheduleSource = new SecondaryProvider(this, 1);
		DelegateFactory scheduleDelegate = new DelegateFactory(scheduleSource, 8);
		Provider cachedSchedule = ProviderCache.cached(scheduleDelegate);
		DelegateFactory workDelegate = new DelegateFactory(cachedSchedule, 26);
		this.workScheduler = ProviderCache.cached(workDelegate);
		InstanceFactory stateInstance = InstanceFactory.of(viewModelStore);
		ContextFactory stateContext = new ContextFactory(stateInstance, 10);
		this.localeProvider = ProviderCache.cached(stateContext);
		this.appInstance = InstanceFactory.of(applicationContext);
		this.lifecycleObserver = new Contexts(this.contextHolder, 1);
		// clientProvider reuses networkAuth, the same argument that builds authRepository.
		SourceFactory clientSource = new SourceFactory(2, networkAuth);
		this.clientProvider = ProviderCache.cached(clientSource);
    }
}
