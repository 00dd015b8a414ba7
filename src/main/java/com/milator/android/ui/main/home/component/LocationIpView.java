/*
 * Lays out one row: an optional flag, a spacer, an IP text, a title and a title icon, all inflated
 * from a layout and kept in a LocationIpBinding. Styled attributes fix the title, icon and icon
 * tint once at construction. setIconAndText then updates the flag and IP on each call, and
 * setActive dims the whole row.
 */
package com.milator.android.ui.main.home.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.milator.android.R;

import unnamed.Errors;
import unnamed.LocationIpBinding;
import unnamed.Styleables;
import unnamed.Utils;

public final class LocationIpView extends LinearLayout {

    public final LocationIpBinding ipRowBinding;

    public LocationIpView(Context context) {
        this(context, null, 6);
    }

    public LocationIpView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public LocationIpView(Context context, AttributeSet attributeSet, int i) {
        // A flag of 6 has bit 2 set and discards the attributes; 4 has it clear and keeps them.
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        if ((i & 2) != 0) {
            attributeSet = null;
        }
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // The same side padding is applied on the left and right, with none on top or bottom.
        int pxVal = getResources().getDimensionPixelSize(R.dimen.side_padding);
        setPadding(pxVal, 0, pxVal, 0);
        LayoutInflater.from(context).inflate(R.layout.view_location_ip, this);

        // missingId always holds the ID about to be looked up, so the error below names the first
        // child that was not found.
        int missingId = R.id.flagImage;
        AppCompatImageView appCompatImageView = (AppCompatImageView) Utils.findChildViewById(this, R.id.flagImage);
        if (appCompatImageView != null) {
            missingId = R.id.flagSpacing;
            Space space = (Space) Utils.findChildViewById(this, R.id.flagSpacing);
            if (space != null) {
                missingId = R.id.ipText;
                AppCompatTextView appCompatTextView = (AppCompatTextView) Utils.findChildViewById(this, R.id.ipText);
                if (appCompatTextView != null) {
                    missingId = R.id.title;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) Utils.findChildViewById(this, R.id.title);
                    if (appCompatTextView2 != null) {
                        missingId = R.id.titleImage;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) Utils.findChildViewById(this, R.id.titleImage);
                        if (appCompatImageView2 != null) {
                            this.ipRowBinding = new LocationIpBinding(appCompatImageView, space, appCompatTextView, appCompatTextView2, appCompatImageView2);

                            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, Styleables.locationIp, 0, 0);
                            typedArray.getClass();

                            try {
                                // A resource ID of 0 means the attribute is absent, in which case
                                // the icon from the layout is left as is.
                                final int resourceId = typedArray.getResourceId(1, 0);
                                if (resourceId != 0) {
                                    appCompatImageView2.setImageResource(resourceId);
                                }
                                CharSequence text = typedArray.getText(0);
                                if (text != null) {
                                    appCompatTextView2.setText(text);
                                }
                                // The tint is applied only when the attribute is present, because
                                // 0 would otherwise tint the icon fully transparent.
                                if (typedArray.hasValue(2)) {
                                    appCompatImageView2.setImageTintList(ColorStateList.valueOf(typedArray.getColor(2, 0)));
                                }
                                // Recycled on both the normal path and the exception path before
                                // the exception is rethrown.
                                typedArray.recycle();
                            } catch (Throwable th) {
                                typedArray.recycle();
                                throw th;
                            }
                            return;
                        }
                    }
                }
            }
        }
        Errors.throwNpe("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * An icon ID of 0 hides both the flag and its spacer, so the IP text moves left; any other ID
     * shows both and loads that drawable.
     */
    public final void setIconAndText(int i, CharSequence charSequence) {
        // Null text fails fast here, before any view is changed.
        charSequence.getClass();

        boolean z = i != 0;

        LocationIpBinding ipRowBinding = this.ipRowBinding;
        ((AppCompatImageView) ipRowBinding.flagImage).setVisibility(z ? View.VISIBLE : View.GONE);
        ((Space) ipRowBinding.flagSpacing).setVisibility(z ? View.VISIBLE : View.GONE);

        if (z) {
            ((AppCompatImageView) ipRowBinding.flagImage).setImageResource(i);
        }
        ((AppCompatTextView) ipRowBinding.ipText).setText(charSequence);
    }

    public final void setActive(boolean z) {
        // Inactive rows stay visible but drop to 30% opacity.
        setAlpha(z ? 1.0f : 0.3f);
    }
}
