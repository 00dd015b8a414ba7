package unnamed;

/**
 * Stands in for Guava's StandardBaseEncoding: an alphabet and its padding character.
 */
public abstract class PaddedEncoding {
    public final EncodingAlphabet alphabet;
    public final Character paddingChar;

    public PaddedEncoding(EncodingAlphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }
}
