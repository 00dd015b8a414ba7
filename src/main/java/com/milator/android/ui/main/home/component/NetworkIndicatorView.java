/*
 * Shows a value with a title and a unit, inflated from a layout. Styled attributes set the value
 * colour, title and unit text once at construction, and the value starts as "0". Only the value
 * and unit views are kept, in a pair; the title is not held after construction.
 */
package com.milator.android.ui.main.home.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milator.android.R;

import unnamed.Errors;
import unnamed.Styleables;
import unnamed.Utils;
import unnamed.ViewPair;

public final class NetworkIndicatorView extends ConstraintLayout {

    public final ViewPair binding;

    public NetworkIndicatorView(Context context) {
        // The one-argument form reuses the two-argument constructor with no attributes, so every
        // styled default applies.
        this(context, null);
    }

    public NetworkIndicatorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Inflates through the view's own context, which the superclass constructor has just set.
        LayoutInflater.from(getContext()).inflate(R.layout.view_network_indicator, this);

        // missingId tracks the child being looked up, so a failure reports the first one that is
        // absent.
        int missingId = R.id.indicatorValueView;
        AppCompatTextView valueView = (AppCompatTextView) Utils.findChildViewById(this, R.id.indicatorValueView);
        if (valueView != null) {
            missingId = R.id.titleView;
            AppCompatTextView titleView = (AppCompatTextView) Utils.findChildViewById(this, R.id.titleView);
            if (titleView != null) {
                missingId = R.id.unitView;
                AppCompatTextView unitView = (AppCompatTextView) Utils.findChildViewById(this, R.id.unitView);
                if (unitView != null) {
                    // first holds the value text view and second the unit text view.
                    ViewPair pair = new ViewPair();
                    pair.first = valueView;
                    pair.second = unitView;
                    this.binding = pair;

                    int valueColor;
                    String titleText;
                    String unitText;
                    TypedArray typedArray = null;
                    try {
                        typedArray = getContext().obtainStyledAttributes(attributeSet, Styleables.networkIndicator);
                        // The value colour defaults to black; title and unit are null when absent.
                        valueColor = typedArray.getColor(0, Color.BLACK);
                        titleText = typedArray.getString(1);
                        unitText = typedArray.getString(2);
                    } finally {
                        // The null check covers obtainStyledAttributes throwing before typedArray
                        // is assigned.
                        if (typedArray != null) {
                            typedArray.recycle();
                        }
                    }

                    // Absent title or unit attributes leave the text that the layout defines.
                    if (titleText != null) {
                        titleView.setText(titleText);
                    }
                    if (unitText != null) {
                        unitView.setText(unitText);
                    }

                    valueView.setTextColor(valueColor);
                    // The value always starts at "0", whatever the layout contains.
                    valueView.setText("0");
                    return;
                }
            }
        }
        Errors.throwNpe("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }
}
