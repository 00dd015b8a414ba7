package unnamed;

/**
 * Stands in for Material 3's shape tokens under this version's name np5: a(token) is the theme's
 * shape for a ShapeKeyTokens ordinal. The shape keeps its token; the renderer outlines it.
 */
public final class np5 implements jp5 {
    public final int token;

    public np5(int token) {
        this.token = token;
    }

    public static jp5 a(int token, Composer composer) {
        return new np5(token);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof np5 && ((np5) other).token == token;
    }

    @Override
    public int hashCode() {
        return token;
    }
}
