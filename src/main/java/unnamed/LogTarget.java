package unnamed;

/**
 * Where a log line belongs: the tag it is logged under.
 */
public final class LogTarget {
    public final String tag;

    /**
     * A null tag logs the message with no "[tag] " prefix in front.
     */
    public LogTarget(String tag) {
        this.tag = tag;
    }
}
