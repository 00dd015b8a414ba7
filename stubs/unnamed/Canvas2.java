package unnamed;

import android.graphics.Canvas;

/** Stands in for Compose's Canvas.nativeCanvas: the platform canvas behind a Compose canvas. */
public final class Canvas2 {
    private Canvas2() {
    }

    public static Canvas nativeCanvas(RecordState canvas) {
        return canvas.canvas;
    }
}
