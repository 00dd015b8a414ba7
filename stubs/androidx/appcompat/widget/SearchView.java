package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for AppCompat's SearchView: the framework's own widget does the work. */
public class SearchView extends android.widget.SearchView {
    /**
     * This is a LinearLayout here; AppCompat's SearchView extends LinearLayoutCompat.
     */
    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
