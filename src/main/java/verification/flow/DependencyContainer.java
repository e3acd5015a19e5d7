/*
 * Holds eleven dependencies in public final fields typed as H9.h_2, H9.d_2 or app.di.N_2. Four
 * constructors fill the same fields from different concrete types and in different parameter
 * orders, so what a field holds depends on which constructor built the instance. Nothing is
 * created or checked here, and every value is stored exactly as passed.
 */
package verification.flow;

import analytics.Analytics;

import client.ClientFactory;

import config.Config;

import flows.FlowFactory;

import navigation.NavigationFactory;

import preferences.Preferences;

import repository.RepositoryFactory;

import service.ServiceFactory;

import settings.Settings;

import store.Store;

public final class DependencyContainer {
    public final H9.h_2 firstProvider;
    public final H9.h_2 fifthProvider;
    /**
     * Declared as H9.d_2, but filled with an Analytics, a Config, a ClientFactory or a
     * ServiceFactory depending on the constructor. Code reading it must know which constructor ran
     * before casting it.
     */
    public final H9.d_2 firstFactory;
    public final H9.h_2 secondProvider;
    /**
     * Unlike the other fields, this one takes the same app.di.N_2 parameter type in all four
     * constructors.
     */
    public final app.di.N_2 instanceFactory;
    public final H9.h_2 thirdProvider;
    public final H9.h_2 fourthProvider;
    public final H9.d_2 secondFactory;
    public final H9.d_2 thirdFactory;
    public final H9.d_2 fourthFactory;
    public final H9.d_2 fifthFactory;

    /**
     * Parameters are named after the fields they fill, not after their position. Here the second
     * argument goes into fifthProvider, so callers must follow this signature's order. Because a
     * Store is stored in an H9.h_2 field, Store must be a subtype of H9.h_2 for this to compile.
     */
    public DependencyContainer(H9.h_2 firstProvider, Store fifthProvider, Analytics firstFactory, H9.h_2 secondProvider, app.di.N_2 instanceFactory, H9.h_2 thirdProvider, H9.h_2 fourthProvider, Preferences secondFactory, Config thirdFactory, FlowFactory fourthFactory,
            NavigationFactory fifthFactory) {
        this.firstProvider = firstProvider;
        this.fifthProvider = fifthProvider;
        this.firstFactory = firstFactory;
        this.secondProvider = secondProvider;
        this.instanceFactory = instanceFactory;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.secondFactory = secondFactory;
        this.thirdFactory = thirdFactory;
        this.fourthFactory = fourthFactory;
        this.fifthFactory = fifthFactory;
    }

    /**
     * Stores a Settings in fifthProvider and a Config in firstFactory. Both fourthFactory and
     * fifthFactory take a RepositoryFactory.
     */
    public DependencyContainer(H9.h_2 firstProvider, Settings fifthProvider, app.di.N_2 instanceFactory, H9.h_2 secondProvider, H9.h_2 thirdProvider, Config firstFactory, H9.h_2 fourthProvider, Preferences secondFactory, Store thirdFactory, RepositoryFactory fourthFactory, RepositoryFactory fifthFactory) {
        this.firstProvider = firstProvider;
        this.fifthProvider = fifthProvider;
        this.instanceFactory = instanceFactory;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.firstFactory = firstFactory;
        this.fourthProvider = fourthProvider;
        this.secondFactory = secondFactory;
        this.thirdFactory = thirdFactory;
        this.fourthFactory = fourthFactory;
        this.fifthFactory = fifthFactory;
    }

    /**
     * Here secondFactory and fourthFactory both take a Settings, and fifthFactory takes a
     * Preferences.
     */
    public DependencyContainer(H9.h_2 firstProvider, H9.h_2 secondProvider, H9.h_2 thirdProvider, ClientFactory firstFactory, Settings secondFactory, app.di.N_2 instanceFactory, H9.h_2 fourthProvider, Config thirdFactory, H9.h_2 fifthProvider, Settings fourthFactory,
            Preferences fifthFactory) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.firstFactory = firstFactory;
        this.secondFactory = secondFactory;
        this.instanceFactory = instanceFactory;
        this.fourthProvider = fourthProvider;
        this.thirdFactory = thirdFactory;
        this.fifthProvider = fifthProvider;
        this.fourthFactory = fourthFactory;
        this.fifthFactory = fifthFactory;
    }

    /**
     * Here thirdFactory takes an app.di.N_2, the same type as instanceFactory. Both firstFactory
     * and secondFactory take a ServiceFactory.
     */
    public DependencyContainer(H9.h_2 firstProvider, H9.h_2 secondProvider, app.di.N_2 instanceFactory, ServiceFactory firstFactory, H9.h_2 thirdProvider, ServiceFactory secondFactory, app.di.N_2 thirdFactory, Settings fourthFactory, Settings fifthFactory, H9.h_2 fourthProvider, H9.h_2 fifthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.instanceFactory = instanceFactory;
        this.firstFactory = firstFactory;
        this.thirdProvider = thirdProvider;
        this.secondFactory = secondFactory;
        this.thirdFactory = thirdFactory;
        this.fourthFactory = fourthFactory;
        this.fifthFactory = fifthFactory;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }
}
