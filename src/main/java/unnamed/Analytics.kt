package unnamed

/**
 * The app's analytics as the view models and the DI graph hold it: the reporter the component
 * binds once (AnalyticsReporter, the binding the graph reads as appConfig) and every screen's
 * events go through.
 */
interface Analytics : EventReporter
