package unnamed;

/** A tag object compared by identity (a sentinel key); kind tells the tags apart. */
public final class TagValue {
    public final byte kind;

    public TagValue(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "TagValue(" + kind + ")";
    }
}
