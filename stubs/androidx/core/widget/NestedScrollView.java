package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for AndroidX core's NestedScrollView: the framework's own widget does the work. */
public class NestedScrollView extends android.widget.ScrollView {
    /**
     * AndroidX's class extends FrameLayout and dispatches nested scrolling; this one does neither.
     */
    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
