package unnamed;

/** Go to a route of the app. */
public final class PrivacyNavigateAction extends PrivacyAction {
    /**
     * No equals override, so only the same instance compares equal.
     */
    public final Object route;

    public PrivacyNavigateAction(Object route) {
        this.route = route;
    }
}
