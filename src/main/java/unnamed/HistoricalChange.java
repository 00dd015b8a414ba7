package unnamed;

/**
 * Represents a historical pointer input change.
 *
 * @property uptimeMillis The time of the historical entry in milliseconds.
 * @property position The pointer position at [uptimeMillis].
 * @property scaleFactor Scale factor of the change.
 * @property panOffset Pan offset of the change.
 * @property timeElapsed elapsed time, zero unless given
 */
public final class HistoricalChange {
    public final long uptimeMillis;
    /**
     * Position and pan offset are packed longs, formatted through FlowSignal for display.
     */
    public final long position;
    public final float scaleFactor;
    public final long panOffset;
    public long timeElapsed;

    /**
     * The elapsed time starts at zero with this constructor.
     */
    public HistoricalChange(long uptimeMillis, long position, float scaleFactor,long panOffset) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.timeElapsed = 0;
    }

    public HistoricalChange(long uptimeMillis, long position, float scaleFactor,long panOffset,long elapsed) {
        this(uptimeMillis, position,scaleFactor,panOffset);
        this.timeElapsed = elapsed;
    }

    @Override
    public final String toString() {
        String positionText = FlowSignal.format(this.position);
        String panOffsetText = FlowSignal.format(this.panOffset);
        // The elapsed time is left out of the string.
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + positionText + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + panOffsetText + ")";
    }
}
