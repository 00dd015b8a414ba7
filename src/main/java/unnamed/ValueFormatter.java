package unnamed;

/** Turns a limit value (seconds of connection time, or bytes of traffic) into its display text. */
public interface ValueFormatter {
    /**
     * Number lets one formatter take both seconds and bytes.
     */
    String format(Number value);
}
