package unnamed;

import android.graphics.Matrix;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The draw block of a shape glow: the content, then the glow brushes moved along the outline's
 * path. It keeps what the glow is drawn with; drawing needs Compose's renderer, so on a draw scope
 * here it draws the content only.
 */
public final class GlowDrawer implements Function1<Object, Object> {
    public final ShapeGlowNode node;
    public final List brushes;
    public final PathMeasurer measurer;
    public final float length;
    public final Matrix matrix;
    public final ShapeOutline outline;
    public final StrokeStyle stroke;

    public GlowDrawer(ShapeGlowNode node, List brushes, PathMeasurer measurer, float length, Matrix matrix,
            ShapeOutline outline, StrokeStyle stroke) {
        this.node = node;
        this.brushes = brushes;
        this.measurer = measurer;
        this.length = length;
        this.matrix = matrix;
        this.outline = outline;
        this.stroke = stroke;
    }

    @Override
    public Object invoke(Object scope) {
        ((CacheScope.ContentDrawer) scope).drawContent();
        return UnitValue.INSTANCE;
    }
}
