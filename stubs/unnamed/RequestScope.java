package unnamed;

/**
 * The scope a request runs in, as a request context carries it.
 */
public interface RequestScope {
}
