package unnamed;

/** A lifecycle that observers register with (AndroidX Lifecycle as some callers name it). */
public interface ObservedLifecycle {
    void register(Object observer);
}
