/*
 * Supplies a ProviderHolder whose provider is a freshly built view-model chain over six providers
 * of a FeatureComponent: store, cache, repository, config, retrofit and clock. The constructor
 * used sets kind, and kind only changes the integer given to ProviderHolder, 3 for kind 0 and 4
 * otherwise; both branches build the same chain.
 */
package app.injection2;

import app.args.Marker;
import app.client.ClientFactory;
import app.di.ProviderHolder;
import app.nav.DelegateFactory;
import app.provider.Provider;
import app.provider.ProviderCache;
import app.repository.RepositoryFactory;
import app.supplier.ComponentSupplier;
import app.viewmodel.ViewModelFactory;

public final class ScreenComponentFactory implements ComponentSupplier {
    public final FeatureComponent component;
    public final int kind;

    /**
     * The Marker argument is ignored; it only distinguishes this constructor, which sets kind 0.
     */
    public ScreenComponentFactory(FeatureComponent source, Marker unused) {
        this.kind = 0;
        this.component = source;
    }

    /**
     * FeatureProvider uses this constructor; kind 1 falls into the default branch of provide.
     */
    public ScreenComponentFactory(FeatureComponent source) {
        this.kind = 1;
        this.component = source;
    }

    @Override
    public final ProviderHolder provide() {
        switch (this.kind) {
            case 0: {
                ProviderHolder holder = new ProviderHolder(3);
                ClientFactory store = this.component.storeProvider;
                RepositoryFactory cache = this.component.cacheProvider;
                ClientFactory repository = this.component.repositoryProvider;
                Provider config = this.component.configProvider;
                Provider retrofit = this.component.retrofitProvider;
                Provider clock = this.component.clockProvider;
                ViewModelFactory viewModelFactory = new ViewModelFactory(store, cache, repository, config, retrofit, clock, 5);
                Provider viewModel = ProviderCache.cached(viewModelFactory);
                holder.provider = ProviderCache.cached(new DelegateFactory(viewModel, 12));
                return holder;
            }
            default: {
                ProviderHolder holder = new ProviderHolder(4);
                ClientFactory store = this.component.storeProvider;
                RepositoryFactory cache = this.component.cacheProvider;
                ClientFactory repository = this.component.repositoryProvider;
                Provider config = this.component.configProvider;
                Provider retrofit = this.component.retrofitProvider;
                Provider clock = this.component.clockProvider;
                ViewModelFactory viewModelFactory = new ViewModelFactory(store, cache, repository, config, retrofit, clock, 5);
                Provider viewModel = ProviderCache.cached(viewModelFactory);
                holder.provider = ProviderCache.cached(new DelegateFactory(viewModel, 12));
                return holder;
            }
        }
    }
}
