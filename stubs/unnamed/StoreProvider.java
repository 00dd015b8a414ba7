package unnamed;

/**
 * Stands in for what hands out the keyed view-model {@link Store} of a composition (the owner of the
 * scoped entries' view-model stores), as this version names it.
 */
public interface StoreProvider {
    Store getStore();
}
