package unnamed;

/**
 * A request known by its key.
 */
public interface TaskRequest {
    String getKey();
}
