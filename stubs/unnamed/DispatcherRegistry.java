package unnamed;

/** Stands in for kotlinx.coroutines' Dispatchers.Main holder under this version's name. */
public final class DispatcherRegistry {
    public static final MainDispatcherBase main = MainDispatcherLoader.dispatcher;
    /** The Dispatchers object itself. */
    public static final DispatcherGroup DEFAULT = new DispatcherGroup();

    private DispatcherRegistry() {
    }
}
