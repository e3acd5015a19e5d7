/*
 * Builds one of ten object types on each get(), chosen by kind, from one fixed instance value and
 * two providers. The three constructors store the same fields and differ only in where the
 * InstanceFactory sits in the argument list. get() calls the providers on every invocation and
 * casts their results and instance.value to the types the chosen kind needs, so wrong wiring fails
 * with a ClassCastException only when get() runs.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.g0_2;

import config.AppConfig;
import coroutine.ActionItem;
import data.Gateway;
import data.LocalSource;
import data.RemoteSource;
import inject.Factory;
import inject.InstanceFactory;
import inject.Provider;
import loader.Loader;
import loader.LoaderCache;
import loader.LoaderSource;
import operation.CompositeOperation;
import operation.ConfiguredOperation;
import operation.KeyedOperation;
import operation.KeyedReadOperation;
import operation.KeyedWriteOperation;
import operation.OperationSource;
import operation.SourceBatchOperation;
import operation.SourceOperation;
import operation.SourceSyncOperation;
import plugin.PluginHost;
import store.Store;

public final class ProviderFactory implements Factory {
    // kind picks which object get() builds
    public final int kind;
    /**
     * instance.value is read directly, not through get(). Depending on kind, it supplies the
     * lifecycle owner, the Context or the PluginHost.
     */
    public final InstanceFactory instance;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * All three overloads assign the same four fields; only the parameter order changes.
     */
    public ProviderFactory(InstanceFactory instance, Provider firstProvider, Provider secondProvider, int kind) {
        this.kind = kind;
        this.instance = instance;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public ProviderFactory(Provider firstProvider, InstanceFactory instance, Provider secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.instance = instance;
        this.secondProvider = secondProvider;
    }

    public ProviderFactory(Provider firstProvider, Provider secondProvider, InstanceFactory instance, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.instance = instance;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // AppComponent's uiStateProvider uses this kind: the lifecycle owner comes from
                // instance, the Store from the first provider and the ActionItem from the second.
                return new StateHolder((g0_2) this.instance.value, (Store) this.firstProvider.get(), (ActionItem) this.secondProvider.get());
            case 1:
                return new Loader((LoaderSource) this.firstProvider.get(), (LoaderCache) this.secondProvider.get(), (Context) this.instance.value);
            case 2:
                return new SourceOperation((OperationSource) this.firstProvider.get(), (Gateway) this.secondProvider.get(), (PluginHost) this.instance.value);
            case 3:
                return new SourceSyncOperation((OperationSource) this.firstProvider.get(), (Gateway) this.secondProvider.get(), (PluginHost) this.instance.value);
            case 4:
                // Kinds 4, 6 and 7 take a String key from the second provider, while kinds 2, 3
                // and 8 take an OperationSource and a Gateway from the two providers.
                return new KeyedOperation((Gateway) this.firstProvider.get(), (PluginHost) this.instance.value, (String) this.secondProvider.get());
            case 5:
                return new ConfiguredOperation((Gateway) this.firstProvider.get(), (AppConfig) this.secondProvider.get(), (PluginHost) this.instance.value);
            case 6:
                return new KeyedReadOperation((Gateway) this.firstProvider.get(), (PluginHost) this.instance.value, (String) this.secondProvider.get());
            case 7:
                return new KeyedWriteOperation((Gateway) this.firstProvider.get(), (PluginHost) this.instance.value, (String) this.secondProvider.get());
            case 8:
                return new SourceBatchOperation((OperationSource) this.firstProvider.get(), (Gateway) this.secondProvider.get(), (PluginHost) this.instance.value);
            // Any kind above 8, or a negative one, reaches this default and builds a
            // CompositeOperation from a LocalSource and a RemoteSource.
            default:
                return new CompositeOperation((PluginHost) this.instance.value, (LocalSource) this.firstProvider.get(), (RemoteSource) this.secondProvider.get());
        }
    }
}
