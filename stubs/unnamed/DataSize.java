package unnamed;

/**
 * How a formatted duration writes its numbers; DEFAULT writes each part's number as it is
 * ("1h 5m"). See {@link DurationFormatter#format}.
 */
public enum DataSize {
    DEFAULT
}
