package viewmodelfactory

/**
 * What the activity's view-model factory looks up in the activity's component.
 */
interface ActivityEntryPoint
