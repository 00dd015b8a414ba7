package unnamed;

/**
 * What a failed task's recovery makes of the fallback value.
 */
public interface FallbackHandler {
    Object apply(Object fallback);
}
