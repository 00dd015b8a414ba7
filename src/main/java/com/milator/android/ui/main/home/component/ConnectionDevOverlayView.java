/*
 * Builds a vertical overlay that holds one monospace TextView in the inactive colour, sized in
 * pixels from a dimension resource. The overlay is neither clickable nor focusable.
 */
package com.milator.android.ui.main.home.component;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milator.android.R;

import unnamed.ConnectionDevModel;

public final class ConnectionDevOverlayView extends LinearLayout {

    public ConnectionDevOverlayView(Context context) {
        this(context, null, 6);
    }

    public ConnectionDevOverlayView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public ConnectionDevOverlayView(Context context, AttributeSet attributeSet, int i) {
        // The one-argument constructor passes 6 and the two-argument one passes 4; 6 & 2 is
        // non-zero, so the attributes are dropped, while 4 & 2 is zero, so they are kept.
        super(context, (i & 2) != 0 ? null : attributeSet, 0);

        TextView titleView = new TextView(context);

        titleView.setTypeface(Typeface.MONOSPACE);
        titleView.setTextColor(context.getColor(R.color.inactive));
        float textSize = titleView.getResources().getDimension(R.dimen.text_size_connection_dev_overlay);
        // The dimension is already in pixels, so it is applied as pixels to avoid scaling it a
        // second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        setOrientation(VERTICAL);
        setClickable(false);
        setFocusable(false);

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the text fills the width and wraps its
        // height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        addView(titleView, layoutParams);
    }

    public final void setModel(ConnectionDevModel model) {
        throw null;
    }
}
