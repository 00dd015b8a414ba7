package unnamed;

/** Close what is shown. */
public final class CloseAction extends UiAction {
    /**
     * Carries no data, so one shared instance serves every close.
     */
    public static final CloseAction INSTANCE = new CloseAction();

    private CloseAction() {
    }
}
