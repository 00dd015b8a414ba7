package unnamed;

/**
 * Which parts a formatted duration shows, one bit each: 1 days, 2 hours, 4 minutes, 8 seconds
 * (15 shows them all). See {@link DurationFormatter#format}.
 */
public final class FormatOptions {
    public static final int DAYS = 1;
    public static final int HOURS = 2;
    public static final int MINUTES = 4;
    public static final int SECONDS = 8;

    public final int flags;

    public FormatOptions(byte flags) {
        this.flags = flags;
    }

    public final boolean shows(int part) {
        return (this.flags & part) != 0;
    }
}
