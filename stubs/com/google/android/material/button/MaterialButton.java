package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Material Components' MaterialButton: the framework's own widget does the work. */
public class MaterialButton extends android.widget.Button {
    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
