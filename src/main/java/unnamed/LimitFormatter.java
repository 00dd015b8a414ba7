package unnamed;

/** A VPN limit's traffic amount as its text shows it: bytes in binary units, e.g. "1.5 MB". */
public final class LimitFormatter {
    private LimitFormatter() {
    }

    /**
     * Returns FormatterLambda.formatBytes's text for the byte count unchanged.
     */
    public static String format(long bytes) {
        return FormatterLambda.formatBytes(bytes);
    }
}
