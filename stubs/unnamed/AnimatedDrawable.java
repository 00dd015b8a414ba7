package unnamed;

import android.content.Context;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import java.util.ArrayList;

/**
 * Stands in for AndroidX's AnimatedVectorDrawableCompat API as LoadingLogoImageView uses it:
 * create from an animated-vector resource, register end-of-animation callbacks. Drawing and
 * animation go to the platform drawable (see Starter).
 */
public final class AnimatedDrawable extends Starter {
    private final ArrayList<AnimationCallback> callbacks = new ArrayList<>();
    private Animatable2.AnimationCallback platformCallback;

    public AnimatedDrawable(Context context) {
        super(context);
    }

    /** The drawable for the resource, or null when it cannot be loaded. */
    public static AnimatedDrawable create(Context context, int resId) {
        Drawable drawable;
        try {
            drawable = context.getDrawable(resId);
        } catch (RuntimeException e) {
            return null;
        }
        if (drawable == null) {
            return null;
        }
        AnimatedDrawable animated = new AnimatedDrawable(context);
        animated.wrapped = drawable;
        drawable.setCallback(animated.callback);
        animated.setBounds(drawable.getBounds());
        return animated;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.wrapped != null ? this.wrapped.getIntrinsicWidth() : super.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.wrapped != null ? this.wrapped.getIntrinsicHeight() : super.getIntrinsicHeight();
    }

    @Override
    protected void onBoundsChange(android.graphics.Rect bounds) {
        if (this.wrapped != null) {
            this.wrapped.setBounds(bounds);
        }
    }

    public void registerCallback(AnimationCallback callback) {
        if (callback == null || this.callbacks.contains(callback)) {
            return;
        }
        this.callbacks.add(callback);
        if (this.platformCallback == null && this.wrapped instanceof Animatable2) {
            this.platformCallback = new Animatable2.AnimationCallback() {
                @Override
                public void onAnimationStart(Drawable drawable) {
                    for (AnimationCallback each : new ArrayList<>(AnimatedDrawable.this.callbacks)) {
                        each.onAnimationStart(AnimatedDrawable.this);
                    }
                }

                @Override
                public void onAnimationEnd(Drawable drawable) {
                    for (AnimationCallback each : new ArrayList<>(AnimatedDrawable.this.callbacks)) {
                        each.onAnimationEnd(AnimatedDrawable.this);
                    }
                }
            };
            ((Animatable2) this.wrapped).registerAnimationCallback(this.platformCallback);
        }
    }

    public boolean unregisterCallback(AnimationCallback callback) {
        boolean removed = this.callbacks.remove(callback);
        if (this.callbacks.isEmpty() && this.platformCallback != null) {
            ((Animatable2) this.wrapped).unregisterAnimationCallback(this.platformCallback);
            this.platformCallback = null;
        }
        return removed;
    }

    /** Stands in for Animatable2Compat.AnimationCallback. */
    public abstract static class AnimationCallback {
        public void onAnimationStart(Drawable drawable) {
        }

        public void onAnimationEnd(Drawable drawable) {
        }
    }
}
