package unnamed;

/** Compose's TextUnit as a saved text style holds it: the packed value (font size, letter spacing). */
public final class Timestamp {
    public final long value;

    public Timestamp(long value) {
        this.value = value;
    }
}
