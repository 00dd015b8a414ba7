package unnamed;

/**
 * The VPN servers, as the server list reads them.
 */
public interface ServerRepository {
}
