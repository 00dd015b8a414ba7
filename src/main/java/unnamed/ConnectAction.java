package unnamed;

/** Connect the VPN. */
public final class ConnectAction extends UiAction {
    public static final ConnectAction INSTANCE = new ConnectAction();

    private ConnectAction() {
    }
}
