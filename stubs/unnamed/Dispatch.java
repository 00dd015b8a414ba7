package unnamed;

/**
 * Stands in for Compose's PointerInteropFilter.DispatchToViewState: whether a gesture's events go
 * to the Android view, decided at its first (down) event.
 */
public enum Dispatch {
    Unknown,
    Dispatching,
    NotDispatching
}
