package unnamed;

/** Stands in for protobuf's Utf8.UnpairedSurrogateException under this version's name: a lone surrogate in a string. */
public final class Utf8Exception extends IllegalArgumentException {
    public Utf8Exception(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
