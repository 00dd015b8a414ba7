package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code RoundedCornerShape}: a rectangle with the four corners
 * rounded by the given sizes (top start, top end, bottom end, bottom start). cornerRadius is the
 * packed radius of the shape's outline, once one is made; none is made here.
 */
public final class CornerShape extends RoundedShape {
    public long cornerRadius;

    public CornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        super(topStart, topEnd, bottomEnd, bottomStart);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CornerShape)) return false;
        CornerShape o = (CornerShape) other;
        return topStart.equals(o.topStart) && topEnd.equals(o.topEnd) && bottomEnd.equals(o.bottomEnd)
                && bottomStart.equals(o.bottomStart);
    }

    @Override
    public int hashCode() {
        return ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31
                + bottomStart.hashCode();
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(topStart = " + topStart + ", topEnd = " + topEnd + ", bottomEnd = "
                + bottomEnd + ", bottomStart = " + bottomStart + ")";
    }
}
