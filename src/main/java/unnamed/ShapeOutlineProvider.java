/*
 * Supplies view outlines chosen by the shape byte. Shapes 0 and 1 give a full-size rectangle with
 * zero alpha. Shape 2 copies the stored outline of an OutlinedView and shifts it by its offsets
 * truncated to whole pixels. Under shape 2, another view type or a null stored outline leaves the
 * outline untouched, and any other shape byte throws ClassCastException.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ShapeOutlineProvider extends ViewOutlineProvider {

  public final byte shape;

  public ShapeOutlineProvider(byte b) {
    super();
    this.shape = b;
  }

  @Override
  public final void getOutline(View view, Outline outline) {
    switch (shape) {
      case 0:
        outline.setRect(0, 0, view.getWidth(), view.getHeight());
        outline.setAlpha(0.0f);
        return;
      case 1:
        outline.setRect(0, 0, view.getWidth(), view.getHeight());
        outline.setAlpha(0.0f);
        return;
      case 2:
        if (view instanceof OutlinedView) {
          OutlinedView outlinedView = (OutlinedView) view;
          Outline outline2 = outlinedView.shapeOutline;
          if (outline2 != null) {
            outline.set(outline2);
            float f = outlinedView.offsetX;
            if (f != 0.0f || outlinedView.offsetY != 0.0f) {
              outline.offset((int) f, (int) outlinedView.offsetY);
            }
          }
        }
        return;
      default:
        view.getClass();
        throw new ClassCastException();
    }
  }
}
