package unnamed;

/** The last property of a saved text style (Compose's PlatformSpanStyle / draw style); carried as given. */
public final class ExtraParams {
    public final Object value;

    public ExtraParams(Object value) {
        this.value = value;
    }
}
