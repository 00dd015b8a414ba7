package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Material Components' MaterialToolbar: the framework's own widget does the work. */
public class MaterialToolbar extends androidx.appcompat.widget.Toolbar {
    public MaterialToolbar(Context context) {
        super(context);
    }

    public MaterialToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
