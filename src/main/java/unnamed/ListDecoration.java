/*
 * Draws a thin divider between the rows of a RecyclerView. getItemOffsets reserves a gap of one
 * divider height under each row except the adapter's last, and onDraw paints a translucent black
 * strip into each such gap below the visible children.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A thin divider under every row of a list but the last. */
public final class ListDecoration extends RecyclerView.ItemDecoration {
    public final int height;
    public final Paint paint = new Paint();

    public ListDecoration(Context context) {
        // One density-independent pixel rounded to whole pixels, never less than 1: density 2.625
        // gives 3, and a density low enough to round to 0 still gives 1.
        height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        paint.setColor(Color.argb(0x1f, 0, 0, 0));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter the row is treated as last, so no gap is reserved.
        boolean last = adapter == null || position == adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : height);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        // Stops before the last visible child, so nothing is painted below it.
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            float top = child.getBottom();
            canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
        }
    }
}
