/*
 * One shared instance; the private constructor allows no other.
 */
package unnamed;

/** Disconnect the VPN. */
public final class DisconnectAction extends UiAction {
    public static final DisconnectAction INSTANCE = new DisconnectAction();

    private DisconnectAction() {
    }
}
