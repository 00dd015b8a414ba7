package unnamed;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;

/**
 * Stands in for Compose UI's ViewLayer under this version's name: a View drawing one graphics layer, holding the
 * Outline its layer's shape resolved to (null while the shape gives none) and the offset the outline is drawn at.
 */
public class OutlinedView extends View {
    public Outline shapeOutline;
    public float offsetX;
    public float offsetY;

    public OutlinedView(Context context) {
        super(context);
    }
}
