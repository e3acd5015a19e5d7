/*
 * Builds the application's object graph once, in the constructor, from eight outside inputs: the
 * Application, a lifecycle owner, a base URL string, a nullable size and four service objects.
 * Each field holds a provider wired from providers assigned on earlier lines, so the constructor's
 * line order is a dependency order. Reading a field as this.x before its own line has run would
 * give null rather than a compile error. Some providers are wrapped with DoubleCheck.provider and
 * others stay plain factories. Eight are gathered into one set for the coroutine side, and the
 * last few providers combine most of the earlier ones.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.g0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import auth.NetworkAuth;
import binding.KindProvider;
import caching.CacheProvider;
import db.DatabaseAccessProvider;
import db.DatabaseProvider;
import feature.FeatureProvider;
import image.ImageResourceId;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Provider;
import inject.SetFactory;
import injection.CompositeDependency;
import app.injection.DependencyFactory;
import injection.DependencyWrapper;
import loading.LoadingConfig;
import media.MediaProvider;
import module.ModuleGraphProvider;
import module.ModuleProvider;
import net.NetModule;
import pager.PageSource;
import paging.PageConfig;
import prefs.PreferenceBundle;
import prefs.PreferenceProvider;
import repo.RepositoryProvider;
import search.SearchProvider;
import search.SearchSettingsProvider;
import session.SessionProvider;
import source.SourceWrapper;
import state.StateBinding;
import store.StoreFactory;
import store.StoreModule;
import ui.UiModelFactory;
import wiring.PairProvider;
import work.WorkScheduler;

public final class AppComponent {
    /**
     * Points at this instance. ComponentFactory reads component.self when it builds ComponentRef,
     * SourceHolder and ScopeFactory objects, and this field is assigned before holderFactory is
     * initialized, so it is never null when they read it.
     */
    public final AppComponent self = this;
    /**
     * With kind 0, each get() returns a new ComponentRef holding this component. Field
     * initializers run before the constructor body, so this factory exists before the constructor
     * starts.
     */
    public final ComponentFactory holderFactory = new ComponentFactory(this, 0);
    /**
     * Wraps the shared DispatcherProvider from ServiceHolder, whose get() returns
     * Delay.create(MainDispatcherHolder.dispatcher). ProviderFactory kind 0 and many later
     * providers draw their dispatcher object from here.
     */
    public final Provider dispatcherProvider = DoubleCheck.provider(ServiceHolder.dispatcherProvider);
    /**
     * Built in the field initializer rather than the constructor, so it can depend only on the two
     * fields declared above it.
     */
    public final Provider wrappedDispatcherProvider = DoubleCheck.provider(new PairProvider(holderFactory, dispatcherProvider, 3));
    public final InstanceFactory applicationInstance;
    public final DependencyFactory contextProvider;
    public final PreferenceProvider preferencesProvider;
    public final StoreFactory storeProvider;
    public final CacheProvider cacheProvider;
    public final Provider networkProvider;
    public final RepositoryProvider repositoryProvider;
    public final SessionProvider sessionProvider;
    public final RepositoryProvider tokenProvider;
    public final InstanceFactory baseUrlInstance;
    public final PreferenceProvider baseUrlProvider;
    public final StoreFactory cacheStoreProvider;
    public final SearchProvider searchProvider;
    public final InstanceFactory pageProviderInstance;
    public final InstanceFactory sizeInstance;
    public final PreferenceBundle listProvider;
    public final Provider networkClientProvider;
    public final Provider retrofitProvider;
    public final ComponentFactory parserProvider;
    public final CacheProvider interceptorProvider;
    public final KindProvider authInterceptor;
    public final KindProvider loggingInterceptor;
    public final StateBinding firstFeatureProvider;
    public final StateBinding secondFeatureProvider;
    public final MediaProvider fileProvider;
    public final ModuleProvider dataSourceProvider;
    public final PairProvider sourceProvider;
    public final Provider viewModelProvider;
    public final InstanceFactory lifecycleOwnerInstance;
    public final Provider lifecycleProvider;
    public final CacheProvider stateProvider;
    public final Provider coroutineProvider;
    public final Provider scopeProvider;
    public final Provider appStateProvider;
    public final Provider uiStateProvider;
    public final Provider databaseProvider;
    public final Provider stateFlowProvider;
    public final Provider dataProvider;
    public final Provider dbProvider;
    public final MediaProvider routeProvider;
    public final Provider viewModelsProvider;
    public final MediaProvider serviceProvider;
    public final ModuleProvider rxProvider;
    public final ContextFactory resourceProvider;
    public final Provider mediaProvider;
    public final ContextFactory contextScopeProvider;
    public final SearchSettingsProvider settingsProvider;
    public final ModuleProvider serviceInterceptorProvider;
    public final ModuleProvider clientServiceProvider;
    public final Provider queueServiceProvider;
    public final Provider playerProvider;
    public final Provider resaveDispatcherProvider;
    public final Provider workerProvider;

    /**
     * application, baseUrl and lifecycleOwner become InstanceFactory values. size also becomes
     * one, but only through createNullable, so it alone may be null. imageResourceId, networkAuth,
     * loadingConfig and workScheduler are passed straight into the providers that use them.
     */
    public AppComponent(ImageResourceId imageResourceId, NetworkAuth networkAuth, LoadingConfig loadingConfig, WorkScheduler workScheduler, g0_2 lifecycleOwner, Application application, String baseUrl, Integer size) {
        applicationInstance = InstanceFactory.create(application);
        // contextProvider is built from the application instance and feeds many providers below,
        // so everything that takes it must come after this line.
        contextProvider = new DependencyFactory(applicationInstance, 12);
        preferencesProvider = new PreferenceProvider(contextProvider, 1);
        // storeProvider and cacheStoreProvider both wrap preferencesProvider; they differ only in
        // the kind argument, 0 versus 1.
        storeProvider = new StoreFactory(preferencesProvider, 0);
        KindProvider serializer = StoreModule.serializerProvider;
        // The StoreModule serializer binding read here is reused by sessionProvider, pageConfig,
        // dbProvider and contextBinding.
        cacheProvider = new CacheProvider(contextProvider, storeProvider, serializer, 1);
        KindProvider authBinding = StoreModule.authProvider;
        // networkAuth is passed in directly rather than through an InstanceFactory. The resulting
        // provider is shared by repositoryProvider, sessionProvider, fileProvider, networkCache,
        // dbProvider, featureProvider, databaseAccess, playerProvider and ScopeFactory kind 0.
        networkProvider = DoubleCheck.provider(new PairProvider(networkAuth, authBinding, 0));
        // The same StoreModule ioProvider binding is read directly by ScopeFactory kind 0 instead
        // of through this local.
        KindProvider io = StoreModule.ioProvider;
        repositoryProvider = new RepositoryProvider(networkProvider, io, 0);
        // sessionProvider needs storeProvider, cacheProvider, repositoryProvider and
        // networkProvider, so it must stay after all four.
        sessionProvider = new SessionProvider(contextProvider, storeProvider, io, serializer, cacheProvider, repositoryProvider, networkProvider, 0);
        // tokenProvider is a second RepositoryProvider, layered on repositoryProvider and
        // cacheProvider rather than on networkProvider.
        tokenProvider = new RepositoryProvider(repositoryProvider, cacheProvider, 3);
        baseUrlInstance = InstanceFactory.create(baseUrl);
        baseUrlProvider = new PreferenceProvider(baseUrlInstance, 0);
        // clock is used only by searchProvider on the next lines.
        Provider clock = DoubleCheck.provider(StoreModule.clockProvider);
        cacheStoreProvider = new StoreFactory(preferencesProvider, 1);
        searchProvider = new SearchProvider(sessionProvider, tokenProvider, baseUrlProvider, clock, storeProvider, cacheStoreProvider);
        PageConfig pageConfig = new PageConfig(authBinding, serializer);
        // PageSource is built eagerly here and held as a fixed instance, unlike the lazily wired
        // providers around it.
        pageProviderInstance = InstanceFactory.create(new PageSource(pageConfig));
        sizeInstance = InstanceFactory.createNullable(size);
        // listProvider is the first of the eight providers collected into the set below.
        listProvider = new PreferenceBundle((Provider) searchProvider, (Provider) pageProviderInstance, sizeInstance, (Provider) preferencesProvider);
        networkClientProvider = DoubleCheck.provider(new ModuleProvider(contextProvider, 9));
        // With kind 1, each get() of this factory builds a new SourceHolder(0, this).
        // retrofitProvider on the next line wraps it.
        ComponentFactory sourceHolderFactory = new ComponentFactory(this, 1);
        retrofitProvider = DoubleCheck.provider(new ModuleProvider(sourceHolderFactory, 8));
        // Kind 2 makes get() return a ScopeFactory(0, this). That factory's create() reads
        // repositoryProvider, cacheProvider, tokenProvider and networkProvider from this
        // component, and all four are assigned by this point.
        parserProvider = new ComponentFactory(this, 2);
        interceptorProvider = new CacheProvider(networkClientProvider, retrofitProvider, parserProvider, 3);
        // netDefault is consumed only at the end, by playerProvider.
        KindProvider netDefault = NetModule.defaultProvider;
        // These two KindProvider instances take only a kind number, and both join the provider set
        // below.
        authInterceptor = new KindProvider(3);
        loggingInterceptor = new KindProvider(2);
        DependencyFactory baseUrlFactory = new DependencyFactory(baseUrlInstance, 3);
        // The two feature bindings differ only in their DependencyFactory kind over
        // baseUrlInstance (3 versus 2) and in their own kind (2 versus 1). Both also draw on
        // tokenProvider.
        firstFeatureProvider = new StateBinding((Factory) baseUrlInstance, (Provider) baseUrlFactory, (Provider) tokenProvider, 2);
        DependencyFactory secondBaseUrlFactory = new DependencyFactory(baseUrlInstance, 2);
        secondFeatureProvider = new StateBinding((Factory) baseUrlInstance, (Provider) secondBaseUrlFactory, (Provider) tokenProvider, 1);
        // fileProvider takes imageResourceId directly and is reused by composite and by
        // playerProvider.
        fileProvider = new MediaProvider(imageResourceId, contextProvider, networkProvider, tokenProvider, 9);
        CompositeDependency composite = new CompositeDependency(contextProvider, fileProvider, cacheProvider, repositoryProvider);
        // composite is wrapped in a SourceWrapper and held as a fixed instance, which
        // sourceProvider pairs with dataSourceProvider.
        InstanceFactory sourceInstance = InstanceFactory.create(new SourceWrapper(composite));
        // dataSourceProvider is a field rather than a local because databaseProvider and
        // playerProvider also take it.
        dataSourceProvider = new ModuleProvider(contextProvider, 4);
        sourceProvider = new PairProvider(sourceInstance, dataSourceProvider, 1);
        DependencyFactory viewModelFactory = new DependencyFactory(baseUrlInstance, 21);
        PairProvider sessionTokens = new PairProvider(sessionProvider, tokenProvider, 6);
        PairProvider viewModelDependencies = new PairProvider(viewModelFactory, sessionTokens, 5);
        // viewModelProvider depends on parserProvider, baseUrlInstance, the session and token pair
        // built above, and networkClientProvider.
        viewModelProvider = DoubleCheck.provider(new MediaProvider((Object) parserProvider, (Provider) baseUrlInstance, (Provider) viewModelDependencies, networkClientProvider, 10));
        lifecycleOwnerInstance = InstanceFactory.create(lifecycleOwner);
        // From here on, several providers hang off lifecycleOwnerInstance. DependencyFactory kinds
        // 13, 6 and 14 over it give lifecycleProvider, appStateProvider and
        // resaveDispatcherProvider.
        lifecycleProvider = DoubleCheck.provider(new DependencyFactory(lifecycleOwnerInstance, 13));
        stateProvider = new CacheProvider(viewModelProvider, networkClientProvider, lifecycleProvider, 2);
        int sizeHint = SetFactory.sizeHint;
        // providers gathered into one set
        List list = new ArrayList<>(8);
        // SetFactory receives the eight providers added below as its first list and this empty
        // list as its second. The initial capacity of 8 matches the eight add calls.
        List emptyList = Collections.EMPTY_LIST;
        list.add(listProvider);
        list.add(interceptorProvider);
        list.add(authInterceptor);
        list.add(loggingInterceptor);
        list.add(firstFeatureProvider);
        list.add(secondFeatureProvider);
        list.add(sourceProvider);
        list.add(stateProvider);
        SetFactory setFactory = new SetFactory(list, emptyList);
        // setWrapper feeds coroutineSource together with the lifecycle owner, tokenProvider and
        // io. coroutineProvider then adds dispatcherProvider, and scopeProvider builds on both.
        DependencyWrapper setWrapper = new DependencyWrapper(4, setFactory);
        MediaProvider coroutineSource = new MediaProvider(setWrapper, lifecycleOwnerInstance, tokenProvider, io, 1);
        coroutineProvider = DoubleCheck.provider(new DispatchedFactory(coroutineSource, dispatcherProvider, 0));
        scopeProvider = DoubleCheck.provider(new RepositoryProvider(coroutineProvider, dispatcherProvider, 1));
        appStateProvider = DoubleCheck.provider(new DependencyFactory(lifecycleOwnerInstance, 6));
        // ProviderFactory kind 0 builds a StateHolder from the lifecycle owner value,
        // appStateProvider.get() cast to Store and dispatcherProvider.get() cast to ActionItem. If
        // either provider yields another type, the cast fails only when get() runs.
        uiStateProvider = DoubleCheck.provider(new ProviderFactory(lifecycleOwnerInstance, appStateProvider, dispatcherProvider, 0));
        CacheProvider networkCache = new CacheProvider(contextProvider, io, networkProvider, 5);
        DependencyFactory baseUrlDependency = new DependencyFactory(baseUrlInstance, 5);
        KindProvider events = StoreModule.eventsProvider;
        KindProvider logger = StoreModule.loggerProvider;
        // databaseProvider takes nine inputs, including networkCache and baseUrlDependency from
        // just above. It is later shared by viewModelsProvider, databaseAccess, playerProvider,
        // playerBundle and lifecycleMedia.
        databaseProvider = DoubleCheck.provider(new DatabaseProvider(contextProvider, events, repositoryProvider, networkCache, cacheProvider, logger, baseUrlDependency, io, dataSourceProvider));
        ModuleProvider uiStateModule = new ModuleProvider(uiStateProvider, 6);
        stateFlowProvider = DoubleCheck.provider(new StateBinding(lifecycleOwnerInstance, appStateProvider, uiStateModule));
        dataProvider = DoubleCheck.provider(StoreModule.defaultsProvider);
        dbProvider = DoubleCheck.provider(new SearchProvider(sessionProvider, preferencesProvider, networkProvider, tokenProvider, io, serializer));
        // retrofitProvider is wrapped twice: first in a DoubleCheck-wrapped ModuleProvider of kind
        // 26, then in a plain ModuleProvider of kind 5 that goes to viewModelsProvider.
        Provider retrofitModule = DoubleCheck.provider(new ModuleProvider(retrofitProvider, 26));
        ModuleProvider retrofitModuleProvider = new ModuleProvider(retrofitModule, 5);
        StateBinding contextBinding = new StateBinding((Factory) contextProvider, (Provider) serializer, (Provider) repositoryProvider, 0);
        routeProvider = new MediaProvider(retrofitProvider, appStateProvider, contextBinding, lifecycleOwnerInstance);
        // viewModelsProvider takes eleven inputs, so it must follow routeProvider,
        // stateFlowProvider and coroutineProvider.
        viewModelsProvider = DoubleCheck.provider(new UiModelFactory(dispatcherProvider, lifecycleOwnerInstance, databaseProvider, dataProvider, dbProvider, appStateProvider, retrofitModuleProvider, stateFlowProvider, routeProvider, coroutineProvider, uiStateProvider));
        serviceProvider = new MediaProvider(appStateProvider, stateFlowProvider, uiStateProvider, viewModelsProvider, 6);
        rxProvider = new ModuleProvider(uiStateProvider, 7);
        resourceProvider = new ContextFactory(contextProvider, 1);
        // resourceProvider, contextScope and contextScopeProvider are ContextFactory instances
        // over contextProvider with kinds 1, 2 and 0; only the kind 2 one is DoubleCheck-wrapped.
        Provider contextScope = DoubleCheck.provider(new ContextFactory(contextProvider, 2));
        PairProvider resourcePair = new PairProvider(resourceProvider, contextScope, 9);
        PairProvider contextResources = new PairProvider(resourcePair, contextProvider, 4);
        mediaProvider = DoubleCheck.provider(new MediaProvider(dispatcherProvider, appStateProvider, rxProvider, contextResources, 7));
        contextScopeProvider = new ContextFactory(contextProvider, 0);
        // loadingConfig enters the graph only here, through a KindProvider of kind 1.
        KindProvider loadingBinding = new KindProvider(1, loadingConfig);
        ModuleProvider applicationModule = new ModuleProvider(applicationInstance, 2);
        settingsProvider = new SearchSettingsProvider((Factory) sessionProvider, (Factory) preferencesProvider, (Provider) io, (Provider) loadingBinding, (Provider) applicationModule, 0);
        serviceInterceptorProvider = new ModuleProvider(dbProvider, 1);
        clientServiceProvider = new ModuleProvider(retrofitProvider, 0);
        // networkAuth is used a second time here, inside a DependencyWrapper of kind 2.
        queueServiceProvider = DoubleCheck.provider(new DependencyWrapper(2, networkAuth));
        FeatureProvider featureProvider = new FeatureProvider(workScheduler, applicationInstance, storeProvider, cacheStoreProvider, sessionProvider, io, networkProvider, queueServiceProvider, tokenProvider);
        DatabaseAccessProvider databaseAccess = new DatabaseAccessProvider(databaseProvider, featureProvider, io, serviceInterceptorProvider, retrofitProvider, events, networkProvider);
        // workScheduler appears twice: once inside featureProvider and again here, paired with
        // databaseAccess.
        DependencyWrapper workDependency = new DependencyWrapper(workScheduler, databaseAccess, 16);
        DependencyWrapper tokenDependency = new DependencyWrapper(7, tokenProvider);
        // playerProvider takes fifteen inputs and is the only consumer of netDefault,
        // clientServiceProvider, workDependency and tokenDependency.
        playerProvider = DoubleCheck.provider(new ModuleGraphProvider(contextScopeProvider, fileProvider, settingsProvider, dbProvider, networkProvider, databaseProvider, tokenProvider, io, serviceInterceptorProvider, clientServiceProvider, workDependency, networkClientProvider, tokenDependency, dataSourceProvider, netDefault));
        resaveDispatcherProvider = DoubleCheck.provider(new DependencyFactory(lifecycleOwnerInstance, 14));
        PreferenceBundle playerBundle = new PreferenceBundle(playerProvider, lifecycleOwnerInstance, resaveDispatcherProvider, databaseProvider);
        MediaProvider lifecycleMedia = new MediaProvider(lifecycleOwnerInstance, routeProvider, databaseProvider, dispatcherProvider, 5);
        // workerProvider depends on playerBundle, lifecycleMedia and serviceProvider, so it has to
        // be built last.
        workerProvider = DoubleCheck.provider(new SearchProvider(uiStateProvider, playerBundle, appStateProvider, lifecycleMedia, serviceProvider, dispatcherProvider));
    }
}
