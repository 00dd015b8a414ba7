package unnamed;

/**
 * Stands in for Compose's ArcSpline.Arc: one piece of an arc motion path from (x1, y1) at time1
 * to (x2, y2) at time2. Mode 3 (or a straight move) is linear; mode 1 starts vertical, mode 2
 * horizontal, modes 4 and 5 pick by the direction of the move.
 */
public final class ArcSegment {
    public final int mode;
    public final float time1;
    public final float time2;
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final boolean linear;
    public final boolean vertical;
    private final float ellipseA;
    private final float ellipseB;
    private final float centerX;
    private final float centerY;

    public ArcSegment(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        this.mode = mode;
        this.time1 = time1;
        this.time2 = time2;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        float dx = x2 - x1;
        float dy = y2 - y1;
        this.vertical = mode == 1 || (mode == 4 && dy < 0f) || (mode == 5 && dy > 0f);
        this.linear = mode == 3 || dx == 0f || dy == 0f;
        float sign = vertical ? -1f : 1f;
        this.ellipseA = dx * sign;
        this.ellipseB = dy * -sign;
        this.centerX = vertical ? x2 : x1;
        this.centerY = vertical ? y1 : y2;
    }

    private double angle(float time) {
        float span = time2 - time1;
        float progress = span == 0f ? 1f : (time - time1) / span;
        // The angle grows linearly with time here, while Compose's ArcSpline.Arc maps time through
        // a lookup table so the speed along the arc is even.
        return progress * Math.PI / 2;
    }

    private float progress(float time) {
        float span = time2 - time1;
        return span == 0f ? 1f : (time - time1) / span;
    }

    public float getX(float time) {
        if (linear) {
            return x1 + (x2 - x1) * progress(time);
        }
        return centerX + ellipseA * (float) Math.sin(angle(time));
    }

    public float getY(float time) {
        if (linear) {
            return y1 + (y2 - y1) * progress(time);
        }
        return centerY + ellipseB * (float) Math.cos(angle(time));
    }
}
