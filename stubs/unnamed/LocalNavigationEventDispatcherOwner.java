package unnamed;

/** Stands in for LocalNavigationEventDispatcherOwner: a is the local of the NavigationEventDispatcherOwner, null where none is provided. */
public final class LocalNavigationEventDispatcherOwner {
    public static final ProvidableContextLocal a = new ProvidableContextLocal(() -> null, (byte) 0);

    private LocalNavigationEventDispatcherOwner() {
    }
}
