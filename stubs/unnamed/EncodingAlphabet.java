package unnamed;

/**
 * Stands in for Guava BaseEncoding's Alphabet: a named set of symbols.
 */
public final class EncodingAlphabet {
    public final String name;
    public final char[] chars;

    public EncodingAlphabet(String name, char[] chars) {
        this.name = name;
        this.chars = chars;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
