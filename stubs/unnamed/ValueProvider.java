package unnamed;

/**
 * Stands in for Dagger's Provider (javax.inject.Provider) under this version's name: get() hands out the
 * instance the binding provides.
 */
public interface ValueProvider<T> extends javax.inject.Provider<T> {
}
