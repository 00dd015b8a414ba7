package unnamed;

/**
 * One entry of {@link Converters}: the function that restores a saved value (a Compose Saver's
 * restore as this version names it).
 */
public final class ConverterEntry {
    public final Function3 converter;

    public ConverterEntry(Function3 converter) {
        this.converter = converter;
    }

    /** An entry whose saved form is the value itself, so restoring hands it back unchanged. */
    public static ConverterEntry identity() {
        return new ConverterEntry(value -> value);
    }
}
