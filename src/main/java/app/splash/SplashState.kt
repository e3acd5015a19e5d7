package app.splash

/** The splash page's load: the start button shows a loader while it runs. */
enum class SplashState { Loading, Finished }
