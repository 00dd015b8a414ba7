/*
 * Full-area loading frame that inflates view_loading_logo_frame into itself and mirrors its own
 * visibility onto the animated logo image, so showing or hiding the frame also starts or stops the
 * logo animation.
 */
package com.milator.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.milator.android.R;

import unnamed.Colors;

public final class LoadingLogoFrameView extends FrameLayout {
    public final LoadingLogoImageView imageView;

    public LoadingLogoFrameView(Context context) {
        this(context, null, 6);
    }

    public LoadingLogoFrameView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public LoadingLogoFrameView(Context context, AttributeSet attributeSet, int i) {
        // The int is a flag mask: 6 from the one-argument constructor has bit 2 set and drops the
        // attributes, while 4 keeps them.
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        setBackgroundColor(Colors.withAlpha(context.getColor(android.R.color.white), 191));
        // Being clickable and focusable, the frame takes touches and focus itself instead of
        // letting them reach views beneath it.
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        LayoutInflater.from(context).inflate(R.layout.view_loading_logo_frame, this, true);
        View findViewById = findViewById(R.id.loadingImageView);
        findViewById.getClass();
        this.imageView = (LoadingLogoImageView) findViewById;
    }

    @Override // android.view.View
    public void setVisibility(int i) {
        super.setVisibility(i);
        this.imageView.setVisibility(i);
    }
}
