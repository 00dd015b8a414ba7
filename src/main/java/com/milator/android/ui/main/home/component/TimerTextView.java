/*
 * A text view that shows a formatted duration and keeps a tick runnable on a main-thread handler.
 * Each tick is scheduled against a fixed start time rather than the previous tick. Colors come
 * from styled attributes, and pending ticks and any running animator are dropped when the view
 * leaves the window.
 */
package com.milator.android.ui.main.home.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.milator.android.R;

import unnamed.DurationFormat;
import unnamed.IndexedRunnable;
import unnamed.Styleables;

public final class TimerTextView extends AppCompatTextView {

    public static final int DEFAULT_VALUE = 0;

    public final int activeColor;
    public final int inactiveColor;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final IndexedRunnable tickRunnable = new IndexedRunnable(this, (byte) 17);
    public boolean running;
    public long baseElapsed;
    public long tickCount;
    public ValueAnimator animator;

    public TimerTextView(Context context) {
        this(context, null, 6);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    // defaultMask bit 2 set means attrs are ignored
    public TimerTextView(Context context, AttributeSet attrs, int defaultMask) {
        super(context, (defaultMask & 2) != 0 ? null : attrs, android.R.attr.textViewStyle);
        // Repeats the mask check so obtainStyledAttributes reads the same attributes the
        // superclass was given.
        if ((defaultMask & 2) != 0) {
            attrs = null;
        }
        int color1 = context.getColor(R.color.inactive);
        int color2 = color1;
        int[] styleables = Styleables.TIMER_TEXT_VIEW;
        // Index 0 feeds activeColor and index 1 feeds inactiveColor, and both fall back to
        // R.color.inactive. The array is recycled in finally even if a read throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleables, android.R.attr.textViewStyle, 0);
        try {
            color1 = typedArray.getColor(0, color1);
            color2 = typedArray.getColor(1, color2);
        } finally {
            typedArray.recycle();
        }
        this.activeColor = color1;
        this.inactiveColor = color2;
        setText(DurationFormat.format(0L));
    }

    public final void scheduleTick() {
        // Nothing is posted while stopped or before baseElapsed holds a positive start time.
        if (!running || baseElapsed <= 0) return;
        // Targets the next whole second after the start, so lateness in one tick does not carry
        // into the next: baseElapsed 10000 and tickCount 2 give 13000, and at now 12500 the delay
        // is 500.
        long targetElapsed = baseElapsed + (tickCount + 1) * 1000L;
        long delay = targetElapsed - SystemClock.elapsedRealtime();
        // If the target has already passed, for example now 13400 gives -400, the tick is posted
        // at once.
        if (delay < 0) delay = 0;
        handler.postDelayed(tickRunnable, delay);
    }

    @Override public final void onDetachedFromWindow() {
        // Removing the runnable stops any pending tick from updating a detached view.
        handler.removeCallbacks(tickRunnable);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
