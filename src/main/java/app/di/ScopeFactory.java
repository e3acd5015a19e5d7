/*
 * Creates a ProviderHolder for one of three component types, chosen by kind, and casts source to
 * match: 0 expects an AppComponent, 1 a FeatureComponent, and any other value an AccountComponent.
 * Each branch builds the same chain. A DoubleCheck-wrapped SearchProvider of kind 5 is built over
 * the component's repository, cache, token, io, network and logger providers. It is then wrapped
 * in a ModuleProvider of kind 12, which is itself DoubleCheck-wrapped and stored in the holder.
 */
package app.di;

import account.AccountComponent;
import feature.FeatureComponent;
import inject.DoubleCheck;
import module.ModuleProvider;
import scope.HolderFactory;
import search.SearchProvider;
import store.StoreModule;

public final class ScopeFactory implements HolderFactory {
    public final int kind;
    public final Object source;

    public ScopeFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final ProviderHolder create() {
        switch (this.kind) {
            case 0:
                ProviderHolder providerHolder = new ProviderHolder(0);
                AppComponent appComponent = (AppComponent) this.source;
                // For the application and feature components, io and logger come from StoreModule
                // statics rather than from the component, and each holder's kind matches the
                // branch that built it.
                providerHolder.provider = DoubleCheck.provider(new ModuleProvider(DoubleCheck.provider(new SearchProvider(appComponent.repositoryProvider, appComponent.cacheProvider, appComponent.tokenProvider, StoreModule.ioProvider, appComponent.networkProvider, StoreModule.loggerProvider, 5)), 12));
                return providerHolder;
            case 1:
                ProviderHolder providerHolder2 = new ProviderHolder(1);
                FeatureComponent featureComponent = (FeatureComponent) this.source;
                providerHolder2.provider = DoubleCheck.provider(new ModuleProvider(DoubleCheck.provider(new SearchProvider(featureComponent.repositoryProvider, featureComponent.cacheProvider, featureComponent.tokenProvider, StoreModule.ioProvider, featureComponent.networkProvider, StoreModule.loggerProvider, 5)), 12));
                return providerHolder2;
            default:
                ProviderHolder providerHolder3 = new ProviderHolder(2);
                AccountComponent accountComponent = (AccountComponent) this.source;
                // Only the account branch reads io and logger from the component itself.
                providerHolder3.provider = DoubleCheck.provider(new ModuleProvider(DoubleCheck.provider(new SearchProvider(accountComponent.repositoryProvider, accountComponent.cacheProvider, accountComponent.tokenProvider, accountComponent.ioProvider, accountComponent.networkProvider, accountComponent.loggerProvider, 5)), 12));
                return providerHolder3;
        }
    }
}
