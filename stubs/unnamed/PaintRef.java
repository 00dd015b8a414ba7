package unnamed;

import android.graphics.Paint;

/** Stands in for Compose's AndroidPaint: a platform Paint whose color is set from a packed Compose color. */
public final class PaintRef {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Sets the color from a Compose color packed as sRGB (the ARGB int in the high 32 bits). */
    public void setColor(long color) {
        // Other color spaces are not converted to sRGB, unlike Compose's toArgb.
        paint.setColor((int) (color >>> 32));
    }
}
