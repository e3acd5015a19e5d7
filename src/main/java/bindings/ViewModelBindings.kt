package bindings

/**
 * The view models that are built by injection: none in this app.
 */
class ViewModelBindings
