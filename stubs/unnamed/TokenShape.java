package unnamed;

/**
 * Stands in for Material 3's shape tokens: a(token) is the theme's
 * shape for a ShapeKeyTokens ordinal. The shape keeps its token; the renderer outlines it.
 */
public final class TokenShape implements ComposeShape {
    public final int token;

    public TokenShape(int token) {
        this.token = token;
    }

    public static ComposeShape a(int token, Composer composer) {
        // The composer is ignored and the token kept, whereas Material 3 reads the theme's shape.
        return new TokenShape(token);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TokenShape && ((TokenShape) other).token == token;
    }

    @Override
    public int hashCode() {
        return token;
    }
}
