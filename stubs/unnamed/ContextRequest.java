package unnamed;

/**
 * A request for the Android context, answered through a ContextConsumer.
 */
public final class ContextRequest {
}
