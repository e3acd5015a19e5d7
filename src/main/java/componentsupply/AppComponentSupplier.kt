/*
 * Each get call returns a new FitTokApplicationInjector object, and AppComponentHolder caches the
 * first one.
 */
package componentsupply

import appcore.FitTokApplicationInjector

/**
 * Makes the application's component. No DI framework is used: the component is a plain object.
 */
class AppComponentSupplier {
    fun get(): Any = object : FitTokApplicationInjector {}
}
