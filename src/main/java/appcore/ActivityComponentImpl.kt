package appcore

import viewmodelfactory.ActivityEntryPoint

/**
 * The activity's component, made over the application's [singletonComponent].
 */
class ActivityComponentImpl(@JvmField val singletonComponent: Any) : ActivityEntryPoint
