package unnamed;

/** Stands in for a flag's entry in Play services' flag registry (CachedListener.REGISTRY): its cached flag. */
public final class RegistryEntry {
    public final CachedListener listener;

    public RegistryEntry(CachedListener listener) {
        this.listener = listener;
    }
}
