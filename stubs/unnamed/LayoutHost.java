package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The view that hosts composed content; refresh asks for a new layout and drawing pass. */
public class LayoutHost extends FrameLayout {
    public LayoutHost(Context context) {
        super(context);
    }

    public void refresh() {
        requestLayout();
        invalidate();
    }
}
