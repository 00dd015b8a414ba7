/*
 * Image view that plays an animated vector logo only while it is attached to a window and visible.
 * Attaching registers the callback and starts the animation if the view is visible. While
 * attached, setVisibility starts or stops the animation, and detaching unregisters the callback
 * and stops it.
 */
package com.milator.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.milator.android.R;

import unnamed.AnimatedDrawable;
import unnamed.LogoAnimationCallback;

public final class LoadingLogoImageView extends AppCompatImageView {
    public final AnimatedDrawable animation;
    /**
     * Registered on attach and removed on detach, so the drawable holds it only while the view is
     * in a window.
     */
    public final LogoAnimationCallback animationCallback;

    public LoadingLogoImageView(Context context) {
        this(context, null, 6);
    }

    public LoadingLogoImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public LoadingLogoImageView(Context context, AttributeSet attributeSet, int i) {
        // A mask of 4 from the two-argument constructor keeps the attributes because 4 & 2 is 0; a
        // mask of 6 gives 2 and passes null instead.
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        AnimatedDrawable animation;
        animation = AnimatedDrawable.create(context, R.drawable.vector_animated_robot);
        this.animation = animation;
        this.animationCallback = new LogoAnimationCallback(this, (byte) 0);
        setImageDrawable(animation);
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        AnimatedDrawable running;
        super.onAttachedToWindow();
        AnimatedDrawable animation = this.animation;
        // Every use of animation checks for null, so if create returns null the view has no
        // drawable and each animation step is skipped.
        if (animation != null) {
            animation.registerCallback(this.animationCallback);
        }
        if (getVisibility() == 0 && (running = animation) != null) {
            running.start();
        }
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        AnimatedDrawable animation = this.animation;
        if (animation != null) {
            animation.unregisterCallback(this.animationCallback);
        }
        if (animation != null) {
            animation.stop();
        }
        super.onDetachedFromWindow();
    }

    @Override // android.view.View
    public void setVisibility(int i) {
        super.setVisibility(i);
        // A detached view only records the new visibility here; onAttachedToWindow later starts
        // the animation if the view is VISIBLE (0).
        if (isAttachedToWindow()) {
            AnimatedDrawable animation = this.animation;
            if (i == 0) {
                if (animation != null) {
                    animation.start();
                }
            } else if (i == 4 || i == 8) {
                if (animation != null) {
                    animation.stop();
                }
            }
        }
    }
}
