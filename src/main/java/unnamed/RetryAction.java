package unnamed;

/** Try the failed step again. */
public final class RetryAction extends UiAction {
    /**
     * The single instance. With no equals defined, comparison is by identity.
     */
    public static final RetryAction INSTANCE = new RetryAction();

    private RetryAction() {
    }
}
