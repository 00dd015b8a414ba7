/*
 * Draws a rounded rectangle onto an Android canvas, starting at the x offset and centred
 * vertically on the y offset. The corner radius is half the height of the packed size. When the
 * shape passes SizeUtils.isSimple it is drawn with drawRoundRect and its width is scaled by
 * widthFactor. Otherwise it is drawn as a path after translating the canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class RectBorderDrawer implements Supplier2 {
    public final Canvas canvas;
    public final Paint paint;
    public final long size;
    public final int widthFactor;

    public final int xOffset;
    public final float yOffset;

    public RectBorderDrawer(OwnerDrawer owner, long size, int widthFactor, Canvas canvas, Paint paint, int xOffset, float yOffset) {
        this.size = size;
        this.widthFactor = widthFactor;
        this.canvas = canvas;
        this.paint = paint;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public final Object getValue() {
        long packedSize = this.size;
        float height = SizeMath.height(packedSize);
        // Both halves of the packed corner radius hold half the height.
        long highBits = (long) Float.floatToRawIntBits(height / 2.0f);
        // The mask keeps the low half from sign-extending into the high half; a height of 40 gives
        // radius 20 in both halves.
        long radius = (Float.floatToRawIntBits(height / 2.0f) & 4294967295L) | (highBits << 32);
        // The bounds start at the origin, so positioning comes only from the offsets below.
        RectBounds bounds = RectUtils.fromOffsetAndSize(0L, packedSize);
        RoundRectShape roundRect = new RoundRectShape(bounds.left, bounds.top, bounds.right, bounds.bottom, radius, radius, radius, radius);
        new RoundRectOutline(roundRect);
        float f = this.xOffset;
        Canvas canvas = this.canvas;
        Paint paint = this.paint;
        float f2 = this.yOffset;
        if (!SizeUtils.isSimple(roundRect)) {
            Path2 path = PathFactory.create();
            Path2.addRoundRect(path, roundRect);
            // Save and restore keep the translation from leaking into later drawing on this
            // canvas.
            canvas.save();
            // The translation moves up by half the height so the shape is centred on yOffset.
            canvas.translate(f, f2 - (roundRect.height() / 2.0f));
            canvas.drawPath(path.path, paint);
            canvas.restore();
        } else {
            // The x radius is read back from the high 32 bits of the packed radius.
            float cornerRadius = Float.intBitsToFloat((int) (radius >> 32));
            // Height 40, width 100, factor 2 and offsets (10, 50) give the box 10, 30, 210, 70
            // with radius 20.
            canvas.drawRoundRect(f, f2 - (roundRect.height() / 2.0f), (this.widthFactor * roundRect.width()) + f, (roundRect.height() / 2.0f) + f2, cornerRadius, cornerRadius, paint);
        }

        return UnitValue.INSTANCE;
    }
}
