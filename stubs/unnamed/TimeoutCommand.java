package unnamed;

/**
 * Stands in for Compose's IntOffset as some files name it: a whole-pixel offset packed in one long,
 * x in the high 32 bits and y in the low. Files read the packed value as packedValue or as timeout;
 * both hold it.
 */
public final class TimeoutCommand {
    public final long packedValue;
    public final long timeout;

    public TimeoutCommand(long packedValue) {
        this.packedValue = packedValue;
        this.timeout = packedValue;
    }

    public int getX() {
        return (int) (packedValue >> 32);
    }

    public int getY() {
        return (int) packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeoutCommand && ((TimeoutCommand) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "(" + getX() + ", " + getY() + ")";
    }
}
