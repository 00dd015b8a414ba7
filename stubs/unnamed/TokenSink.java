package unnamed;

/**
 * Stands in for the receiver a Tokenizer hands its tokens to; Tokenizer asks for no members.
 */
public interface TokenSink {
}
