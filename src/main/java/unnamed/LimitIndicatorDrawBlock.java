package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The limit indicator's draw block: a ring in the indicator colour whose arc shows the share of
 * the limit that is left, starting at the top and going clockwise.
 */
public final class LimitIndicatorDrawBlock implements Function1<Object, Object> {
    public final Dimensions dimens;
    public final long color;
    public final float remaining;

    public LimitIndicatorDrawBlock(Dimensions dimens, long color, float remaining) {
        this.dimens = dimens;
        this.color = color;
        this.remaining = remaining;
    }

    @Override
    public Object invoke(Object receiver) {
        DrawContext scope = (DrawContext) receiver;
        float stroke = scope.toPx(dimens.ringWidth);
        StrokeStyle style = new StrokeStyle(stroke, 0.0F, 0, 0, null, 30);
        // The arc sits inside the drawing area, half a stroke in from its edges.
        long size = scope.getSize();
        // The size packs the width's float bits in the high 32 bits and the height's in the low
        // 32. A 100 by 100 area with a 10 px stroke gives a 90 by 90 arc.
        float width = Float.intBitsToFloat((int) (size >> 32)) - stroke;
        float height = Float.intBitsToFloat((int) size) - stroke;
        long topLeft = pack(stroke / 2.0F, stroke / 2.0F);
        // -90 degrees is the top. A remaining of 0.25 sweeps 90 degrees clockwise, and 1 closes
        // the ring.
        DrawContext.drawArc(scope, color, -90.0F, 360.0F * remaining, false, topLeft, pack(width, height), 1.0F, style, 0);
        return Unit.INSTANCE;
    }

    /**
     * Packs in the same layout the size is read in: x in the high 32 bits, y in the low 32 bits.
     */
    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
