package unnamed;

/** Open a link target. */
public final class OpenLinkAction extends UiAction {
    /**
     * The only thing the action carries.
     */
    public final LinkTarget target;

    public OpenLinkAction(LinkTarget target) {
        this.target = target;
    }
}
