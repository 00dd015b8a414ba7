package unnamed;

/** Restores a saved colour (Compose's ColorSaver restore): a packed long becomes a {@link ParserMetadata}. */
public final class TimeParser implements Function3 {
    public static final TimeParser defaults = new TimeParser();

    private TimeParser() {
    }

    @Override
    public Object invoke(Object value) {
        if (value instanceof ParserMetadata) {
            return value;
        }
        return new ParserMetadata(((Number) value).longValue());
    }
}
