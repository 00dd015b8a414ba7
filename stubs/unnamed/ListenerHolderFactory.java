package unnamed;

/**
 * Stands in for Play services' Phenotype flag client that registers flag-update listeners (the
 * outer object of a flag-update notifier); the notifier needs nothing of it.
 */
public final class ListenerHolderFactory {
}
