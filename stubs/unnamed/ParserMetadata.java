package unnamed;

/** Compose's Color as a saved text style holds it: the packed colour value. */
public final class ParserMetadata {
    public final long value;

    public ParserMetadata(long value) {
        this.value = value;
    }
}
