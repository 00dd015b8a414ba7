/*
 * Value type for a cubic curve path segment with two control points and an end point. It has
 * field-by-field equality, a hash built from all six floats and a readable CurveTo(...) string.
 */
package unnamed;

public final class CurveToSegment extends PathSegmentBase {
    public final float control1X, control1Y, control2X, control2Y, endX, endY;

    public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.control1X = x1;
        this.control1Y = y1;
        this.control2X = x2;
        this.control2Y = y2;
        this.endX = x3;
        this.endY = y3;
    }

    /**
     * Float.compare is used instead of ==, so a NaN coordinate equals NaN while 0.0f differs from
     * -0.0f; the checks stop at the first coordinate that differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveToSegment)) {
            return false;
        }
        CurveToSegment seg = (CurveToSegment) obj;
        if (Float.compare(this.control1X, seg.control1X) != 0) {
            return false;
        }
        if (Float.compare(this.control1Y, seg.control1Y) != 0) {
            return false;
        }
        if (Float.compare(this.control2X, seg.control2X) != 0) {
            return false;
        }
        if (Float.compare(this.control2Y, seg.control2Y) != 0) {
            return false;
        }
        if (Float.compare(this.endX, seg.endX) != 0) {
            return false;
        }
        return Float.compare(this.endY, seg.endY) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the six coordinates in declaration order, starting from control1X's hash times 31
        // and adding endY's hash last.
        return Float.hashCode(this.endY) + StringConcat.hashFloat(this.endX, StringConcat.hashFloat(this.control2Y, StringConcat.hashFloat(this.control2X, StringConcat.hashFloat(this.control1Y, Float.hashCode(this.control1X) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text such as CurveTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0, x3=5.0, y3=6.0), with the
        // end point labelled x3 and y3.
        return StringConcat.startBuilder("CurveTo(x1=", this.control1X, ", y1=", this.control1Y, ", x2=").append(this.control2X)
                .append(", y2=").append(this.control2Y).append(", x3=").append(this.endX).append(", y3=").append(this.endY)
                .append(")").toString();
    }
}
