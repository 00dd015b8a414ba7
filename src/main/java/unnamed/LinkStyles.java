package unnamed;

/** How the links of a screen's text look: underlined or not, in the text view's link colour. */
public final class LinkStyles {
    /** The screens' links: underlined. */
    public static final LinkStyles DEFAULT = new LinkStyles(true);

    public final boolean underline;

    /**
     * A style holds only this flag, so two styles with the same flag look alike.
     */
    public LinkStyles(boolean underline) {
        this.underline = underline;
    }
}
