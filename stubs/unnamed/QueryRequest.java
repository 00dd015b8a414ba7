package unnamed;

/**
 * Stands in for the request a {@link Dispatcher} answers when it dispatches an action
 * ({@link Dispatcher#dispatch}): what the answer handed to the callback is for.
 */
public class QueryRequest {
}
