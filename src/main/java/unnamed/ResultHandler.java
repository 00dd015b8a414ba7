package unnamed;

/**
 * Where a result is handed on (ResultCallback3's second argument); no member of it is called.
 */
public interface ResultHandler {
}
