package unnamed;

/**
 * One of the shared, stateless listener instances ButtonTags keeps (by tag) for the code that
 * reads them from its companion.
 */
public final class TaggedListener {
    public final byte tag;

    /**
     * The tag is the only state; equals isn't overridden, so instances compare by identity.
     */
    public TaggedListener(byte tag) {
        this.tag = tag;
    }
}
