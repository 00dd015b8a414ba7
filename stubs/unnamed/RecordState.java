package unnamed;

import android.graphics.Canvas;

/**
 * Stands in for Compose's AndroidCanvas: a platform Canvas drawn into (none while nothing is being
 * drawn, when the calls do nothing).
 */
public final class RecordState {
    public Canvas canvas;

    public RecordState() {
    }

    public RecordState(Canvas canvas) {
        this.canvas = canvas;
    }

    public void save() {
        if (canvas != null) canvas.save();
    }

    public void restore() {
        if (canvas != null) canvas.restore();
    }

    public void drawPath(Path2 path, PaintRef paint) {
        if (canvas != null) canvas.drawPath(path.path, paint.paint);
    }

    /** clipRect(rect) with the default clip operation (intersect). */
    public static void clipRectDefault(RecordState canvas, RectValue rect) {
        if (canvas.canvas != null) canvas.canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
