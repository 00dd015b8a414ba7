/*
 * Shows a progress bar above a summary line, both inflated from a layout and held as a pair.
 * Styled attributes set the bar's maximum and its two tints, with defaults for any that are
 * absent. Callers push values through setRestProgressPercent and setSummaryText.
 */
package com.milator.android.ui.main.home.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.milator.android.R;

import unnamed.Errors;
import unnamed.Styleables;
import unnamed.ThemeColors;
import unnamed.Utils;
import unnamed.ViewPair;

public final class LimitValueProgressView extends LinearLayout {

    /**
     * first is the ProgressBar and second is the summary text view.
     */
    public final ViewPair progressBinding;

    public LimitValueProgressView(Context context) {
        this(context, null, 6);
    }

    public LimitValueProgressView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public LimitValueProgressView(Context context, AttributeSet attributeSet, int i) {
        // Bit 2 of i drops the attribute set: 6 from the one-argument constructor clears it, while
        // 4 from the two-argument constructor keeps it.
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        if ((i & 2) != 0) {
            attributeSet = null;
        }
        LayoutInflater.from(context).inflate(R.layout.view_limit_value_progress, this);

        // missingId is updated before each lookup, so a failure names the first absent child.
        int missingId = R.id.limitValueProgress;
        ProgressBar progressBar = (ProgressBar) Utils.findChildViewById(this, R.id.limitValueProgress);
        if (progressBar != null) {
            missingId = R.id.limitValueSummaryView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) Utils.findChildViewById(this, R.id.limitValueSummaryView);
            if (appCompatTextView != null) {
                this.progressBinding = new ViewPair(progressBar, appCompatTextView, false);
                setOrientation(VERTICAL);

                TypedArray typedArray = context.obtainStyledAttributes(attributeSet, Styleables.limitValueProgress, 0, 0);
                try {
                    // Index 2 sets the maximum and defaults to 100, so the progress value reads as
                    // a percentage unless the attribute says otherwise.
                    progressBar.setMax(typedArray.getInt(2, 100));
                    ColorStateList backgroundTint = typedArray.getColorStateList(0);
                    // Both tints fall back to the secondary colour when the attribute is absent.
                    progressBar.setProgressBackgroundTintList(backgroundTint == null
                            ? ThemeColors.colorStateList(context, R.color.secondary) : backgroundTint);
                    ColorStateList progressTint = typedArray.getColorStateList(1);
                    progressBar.setProgressTintList(progressTint == null
                            ? ThemeColors.colorStateList(context, R.color.secondary) : progressTint);
                } finally {
                    // Recycled in finally, so the TypedArray is released even if applying an
                    // attribute throws.
                    typedArray.recycle();
                }
                return;
            }
        }

        Errors.throwNpe("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }

    public final void setRestProgressPercent(int i) {
        ProgressBar progressBar = (ProgressBar) this.progressBinding.first;
        // Interpreted against the maximum set in the constructor; with the default of 100, a value
        // of 40 fills 40% of the bar.
        progressBar.setProgress(i);
    }

    public final void setSummaryText(CharSequence charSequence) {
        // Fails fast with a NullPointerException on null text.
        charSequence.getClass();
        ((AppCompatTextView) this.progressBinding.second).setText(charSequence);
    }
}
