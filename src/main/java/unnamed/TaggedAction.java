package unnamed;

/**
 * One of the shared, stateless action instances ButtonTags keeps (by tag) for the code that
 * reads them from its companion.
 */
public final class TaggedAction {
    public final byte tag;

    /**
     * The tag is the only state; equals isn't overridden, so instances compare by identity.
     */
    public TaggedAction(byte tag) {
        this.tag = tag;
    }
}
