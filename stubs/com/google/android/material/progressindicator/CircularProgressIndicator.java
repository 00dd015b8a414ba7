package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Material Components' CircularProgressIndicator: the framework's own widget does the work. */
public class CircularProgressIndicator extends android.widget.ProgressBar {
    public CircularProgressIndicator(Context context) {
        super(context);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
