package appcore

/**
 * The application's component: the application checks that its component is one.
 */
interface FitTokApplicationInjector
