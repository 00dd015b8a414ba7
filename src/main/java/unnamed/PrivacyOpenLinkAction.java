package unnamed;

/** Open a web link. */
public final class PrivacyOpenLinkAction extends PrivacyAction {
    /**
     * The link is kept as given; nothing here checks its form.
     */
    public final String url;

    public PrivacyOpenLinkAction(String url) {
        this.url = url;
    }
}
