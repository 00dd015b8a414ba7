package unnamed;

/**
 * One of the shared, stateless policy instances ButtonTags keeps (by tag) for the code that
 * reads them from its companion.
 */
public final class TaggedPolicy {
    public final byte tag;

    /**
     * Only the tag is stored; equality is identity, because equals is not overridden.
     */
    public TaggedPolicy(byte tag) {
        this.tag = tag;
    }
}
