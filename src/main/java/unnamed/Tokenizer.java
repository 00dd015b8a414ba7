/*
 * Declares a token reader that reports whether input remains, reads a token into a TokenSink and
 * may skip tokens.
 */
package unnamed;

public interface Tokenizer {

    boolean hasMore();

    int readToken(TokenSink sink, int ch);

    /**
     * By default nothing is skipped and 0 is returned.
     */
    default int skipTokens(TokenSink sink, int maxTokens) {
        return 0;
    }
}
