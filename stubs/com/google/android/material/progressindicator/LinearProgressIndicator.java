package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Material Components' LinearProgressIndicator: the framework's own widget does the work. */
public class LinearProgressIndicator extends android.widget.ProgressBar {
    public LinearProgressIndicator(Context context) {
        super(context);
    }

    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
