package unnamed;

/**
 * Stands in for the ViewModelStore of one scoped {@link StoreEntry}: the view models that live as
 * long as the entry's key is held.
 */
public final class EntryStore extends ModelStore {
}
