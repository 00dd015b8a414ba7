package unnamed;

/** Stands in for a channel's onUndeliveredElement handler: told of each element that was never received. */
public interface CloseableSink {
    void onUndelivered(Object element, Throwable cause);
}
