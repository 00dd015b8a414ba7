package unnamed;

/**
 * The VPN status the browser's status strip shows: disconnected, connecting (looking for a server,
 * or setting the tunnel up), waiting for the network, failed, or connected (with the flag and text
 * of where the user surfs from).
 */
public abstract class StripStatus {
    /**
     * Package-private, so only classes in this package can extend it.
     */
    StripStatus() {
    }
}
