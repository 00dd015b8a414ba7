package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;

/**
 * Stands in for Jetpack WindowManager's window-bounds calculators; FALLBACK takes the bounds from
 * the display's size, for when the window configuration cannot be read.
 */
public abstract class DisplayInfo {
    public abstract Rect getWindowBounds(Activity activity);

    public static final DisplayInfo FALLBACK = new DisplayInfo() {
        @Override
        public Rect getWindowBounds(Activity activity) {
            Point size = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(size);
            return new Rect(0, 0, size.x, size.y);
        }
    };
}
