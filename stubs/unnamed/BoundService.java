package unnamed;

/**
 * Stands in for the service a ServiceBinder hands to local clients; callers ask it for no
 * members.
 */
public interface BoundService {
}
