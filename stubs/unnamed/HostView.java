package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for Compose's AndroidViewHolder: the view group that hosts a platform view inside a
 * composition; its content view, and whether its children are being drawn through Compose.
 */
public class HostView extends ViewGroup {
    public View contentView;
    public boolean isDrawingChildren;

    public HostView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (contentView != null) contentView.layout(0, 0, right - left, bottom - top);
    }
}
