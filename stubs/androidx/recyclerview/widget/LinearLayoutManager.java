/*
 * reverseLayout is ignored here, unlike AndroidX, where true reverses item order.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for AndroidX's LinearLayoutManager: only its orientation matters to the stand-in list. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;
    public final Context context;
    public final int orientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.context = context;
        this.orientation = orientation;
    }
}
