package unnamed;

/**
 * A one-argument callback (Function3) told of an event: the key that fired (onEvent), or the
 * ActionHolder that dispatches to it as its handler.
 */
public interface EventListener extends Function3 {
    default void onEvent(EventKey key) {
        invoke(key);
    }
}
