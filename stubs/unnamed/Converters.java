package unnamed;

/**
 * The savers of text styles (Compose's text Savers): each entry restores one property of a saved
 * span style. In this build a saved property is kept as the restored value itself, so each
 * entry hands its value back.
 */
public final class Converters {
    public static final ConverterEntry timestamp = new ConverterEntry(
            value -> value instanceof Timestamp ? value : new Timestamp(((Number) value).longValue()));
    public static final ConverterEntry mode = ConverterEntry.identity();
    public static final ConverterEntry rate = ConverterEntry.identity();
    public static final ConverterEntry format = ConverterEntry.identity();
    public static final ConverterEntry region = ConverterEntry.identity();
    public static final ConverterEntry locale = ConverterEntry.identity();
    public static final ConverterEntry zone = ConverterEntry.identity();
    public static final ConverterEntry kind = ConverterEntry.identity();
    public static final ConverterEntry palette = ConverterEntry.identity();
    public static final ConverterEntry list = ConverterEntry.identity();
    public static final ConverterEntry darkTheme = ConverterEntry.identity();

    private Converters() {
    }
}
