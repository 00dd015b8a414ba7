package unnamed;

/**
 * A callback chosen by tag, with the object it acts for (null for the shared instances ButtonTags
 * keeps in its companion).
 */
public final class TaggedCallback {
    public final Object owner;
    public final byte tag;

    public TaggedCallback(Object owner, byte tag) {
        this.owner = owner;
        this.tag = tag;
    }

    /**
     * For the shared instances: owner stays null, and only the tag tells them apart.
     */
    public TaggedCallback(byte tag) {
        this(null, tag);
    }
}
