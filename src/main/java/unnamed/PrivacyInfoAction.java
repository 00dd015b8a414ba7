package unnamed;

/** Show that premium never shares data. */
public final class PrivacyInfoAction extends PrivacyAction {
    /**
     * One shared instance; equals is not overridden, so identity decides.
     */
    public static final PrivacyInfoAction INSTANCE = new PrivacyInfoAction();

    private PrivacyInfoAction() {
    }
}
