/*
 * Builds a horizontal, vertically centred row with side padding, inflates the selected-location
 * layout into it, and binds its image and text children into a ViewPairBinding. Construction fails
 * if either child is absent, and setActive then only recolors the text between the primary and
 * inactive colors.
 */
package com.milator.android.ui.main.home.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.milator.android.R;

import unnamed.Errors;
import unnamed.ViewLookup;
import unnamed.ViewPairBinding;

public final class SelectedLocationView extends LinearLayout {

    public final ViewPairBinding binding;

    public SelectedLocationView(Context context) {
        // Mask 6 has bit 2 set (6 & 2 = 2), so attrs is dropped; the two-argument form passes 4,
        // where 4 & 2 = 0 keeps attrs.
        this(context, null, 6);
    }

    public SelectedLocationView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    // defaultMask bit 2 set means attrs are ignored
    public SelectedLocationView(Context context, AttributeSet attrs, int defaultMask) {
        super(context, (defaultMask & 2) != 0 ? null : attrs, 0);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int sidePadding = getResources().getDimensionPixelSize(R.dimen.side_padding);
        setPadding(sidePadding, 0, sidePadding, 0);
        LayoutInflater.from(context).inflate(R.layout.view_home_selected_location, this);
        // missingId is advanced before each lookup, so the failure message names the first child
        // that was not found.
        int missingId = R.id.selectedLocationImage;
        AppCompatImageView imageView = (AppCompatImageView) ViewLookup.findChildViewById(this, R.id.selectedLocationImage);
        if (imageView != null) {
            missingId = R.id.selectedLocationText;
            AppCompatTextView textView = (AppCompatTextView) ViewLookup.findChildViewById(this, R.id.selectedLocationText);
            if (textView != null) {
                this.binding = new ViewPairBinding(imageView, textView, false);
                return;
            }
        }
        Errors.fail("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        // The throw ends this path abruptly, so the constructor never completes with the final
        // binding field unassigned.
        throw null;
    }

    /**
     * binding.second is the text view; the image keeps its look in both states.
     */
    public final void setActive(boolean active) {
        ((AppCompatTextView) binding.second).setTextColor(getContext().getColor(active ? R.color.primary : R.color.inactive));
    }
}
