package unnamed;

/**
 * The VPN connection, as the home screen drives it.
 */
public interface ConnectionManager {
}
