package unnamed;

/** Stands in for Compose's Rect(offset, size) of packed floats. */
public final class PayloadFactory {
    private PayloadFactory() {
    }

    public static RectValue fromOffsetAndSize(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new RectValue(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
