package unnamed;

/**
 * The failure handling a tunnel session asks the VPN controller for, under the name the session
 * gives it: the controller's FailureKind (RETRY reconnects to the same location).
 */
public final class RecoveryAction {
    /**
     * The same constant as FailureKind.RETRY, so both names compare equal.
     */
    public static final FailureKind RETRY = FailureKind.RETRY;

    private RecoveryAction() {
    }
}
