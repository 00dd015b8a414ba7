/*
 * A circular VPN control button over a loading indicator, drawn on a background split into a
 * surface-colored top half and a surface-variant bottom half. A surface-colored circle sits behind
 * the button. setControlState stores the state, maps it through applyState to the indicator's
 * visibility and the button's activated flag, and invalidates so onDraw repaints. Clicks are
 * attached to the button through setVpnButtonClickListener.
 */
package com.milator.android.ui.main.home.component;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.milator.android.R;

import unnamed.Branches;
import unnamed.ClickForwarder;
import unnamed.Errors;
import unnamed.Rounding;
import unnamed.ThemeColors;
import unnamed.ViewExtensions;
import unnamed.ViewLookup;
import unnamed.ViewPairBinding;
import unnamed.VpnControlState;

public final class VpnControlView extends FrameLayout {

    public static final int DEFAULT_VALUE = 0;

    public final ViewPairBinding binding;
    public final Paint paint;
    public final int surfaceColor;
    public final int surfaceVariantColor;
    public final float ringPadding;
    /**
     * Starts as IDLE in the constructor, and setControlState is the path that keeps it in step
     * with the children.
     */
    public VpnControlState controlState;

    public VpnControlView(Context context) {
        this(context, null);
    }

    public VpnControlView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(getContext()).inflate(R.layout.view_control_vpn, this);
        int missingId = R.id.controlButton;
        AppCompatImageView controlButton = (AppCompatImageView) ViewLookup.findChildViewById(this, R.id.controlButton);
        if (controlButton != null) {
            missingId = R.id.loadingIndicator;
            CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewLookup.findChildViewById(this, R.id.loadingIndicator);
            if (loadingIndicator != null) {
                this.binding = new ViewPairBinding(controlButton, loadingIndicator, false);
                this.paint = new Paint();
                this.paint.setAntiAlias(true);
                this.paint.setStyle(Paint.Style.FILL);
                this.surfaceColor = ThemeColors.resolve(this, R.attr.colorSurface);
                this.surfaceVariantColor = ThemeColors.resolve(this, R.attr.colorSurfaceVariant);
                // A 3 dp gap converted with the system display density, so density 2.0 gives 6 px.
                this.ringPadding = Rounding.round(3.0F * Resources.getSystem().getDisplayMetrics().density);
                this.controlState = VpnControlState.IDLE;
                // Needed because a FrameLayout skips onDraw by default, which would leave the
                // split background and ring undrawn.
                setWillNotDraw(false);
                // Applies the initial IDLE state directly, since setControlState would return
                // early for an equal state.
                applyState(controlState);
                return;
            }
        }
        Errors.fail("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }

    public final void setControlState(VpnControlState state) {
        // Repeating the current state does nothing, which avoids needless child updates and
        // redraws.
        if (this.controlState == state) return;
        this.controlState = state;
        applyState(state);
        invalidate();
    }

    public final void setVpnButtonClickListener(View.OnClickListener listener) {
        ViewExtensions.setOnClick((AppCompatImageView) this.binding.first, new ClickForwarder(listener, (byte) 4));
    }

    /**
     * Branches on ordinal, so the mapping follows the enum's declaration order. Ordinal 0 hides
     * the indicator and deactivates the button, 1 shows the indicator with the button activated,
     * and 2 hides the indicator but keeps the button activated. The button stays clickable in all
     * three.
     */
    public final void applyState(VpnControlState appVpnState) {
        ViewPairBinding binding = this.binding;
        int ordinal = appVpnState.ordinal();
        CircularProgressIndicator indicator = (CircularProgressIndicator) binding.second;
        AppCompatImageView button = (AppCompatImageView) binding.first;
        if (ordinal == 0) {
            indicator.setVisibility(View.GONE);
            // clearAnimation runs only in the hidden branches, removing any view animation left on
            // the indicator.
            indicator.clearAnimation();
            button.setActivated(false);
            button.setClickable(true);
        } else if (ordinal == 1) {
            indicator.setVisibility(View.VISIBLE);
            button.setActivated(true);
            button.setClickable(true);
        } else if (ordinal == 2) {
            indicator.setVisibility(View.GONE);
            indicator.clearAnimation();
            button.setActivated(true);
            button.setClickable(true);
        } else {
            Branches.unmatched();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(this.surfaceColor);
        // onDraw runs before the children are drawn, so these shapes lie beneath the button and
        // indicator.
        canvas.drawRect(0F, 0F, getWidth(), getHeight() / 2F, paint);

        paint.setColor(this.surfaceVariantColor);
        canvas.drawRect(0F, getHeight() / 2F, getWidth(), getHeight(), paint);

        paint.setColor(this.surfaceColor);
        // The radius is half the button's width plus ringPadding. A 48 px button with 6 px padding
        // gives 30 px, leaving a 6 px ring around it.
        canvas.drawCircle(getWidth() / 2F, getHeight() / 2F, ((AppCompatImageView) binding.first).getWidth() / 2F + ringPadding, paint);
    }
}
