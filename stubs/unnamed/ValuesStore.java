package unnamed;

/**
 * Stands in for Compose's ManagedValuesStore under this version's name: entered once into a
 * composition, no longer used once disposed.
 */
public class ValuesStore {
    public boolean disposed;
    public boolean entered;

    public void enter() {
    }
}
