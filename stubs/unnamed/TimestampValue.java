package unnamed;

/**
 * Stands in for a Compose Color value as this version names it: the colour packed in a long as
 * Compose packs it (an sRGB colour's ARGB in the high 32 bits; 0x4DFFEB3B00000000 is yellow at 30%
 * alpha).
 */
public final class TimestampValue {
    public final long value;

    public TimestampValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimestampValue && ((TimestampValue) o).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "Color(" + Long.toHexString(this.value) + ")";
    }
}
