package unnamed;

/**
 * Stands in for the awaitable a ValueSource comes from; ValueSource asks for no members.
 */
public interface Awaitable {
}
