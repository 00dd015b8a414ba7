package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Stands in for AndroidX's AnimatedVectorDrawableCompat under this version's name: a drawable that
 * wraps the platform drawable and forwards drawing and animation to it.
 */
public class Starter extends Drawable implements Animatable {
    public final Context context;
    public Drawable wrapped;
    /** Passes the wrapped drawable's invalidations on to this drawable's own callback. */
    public final Drawable.Callback callback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            Starter.this.invalidateSelf();
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            Starter.this.scheduleSelf(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            Starter.this.unscheduleSelf(what);
        }
    };

    public Starter(Context context) {
        this.context = context;
    }

    @Override
    public void draw(Canvas canvas) {
        // With no wrapped drawable this stub draws nothing and start does nothing, whereas
        // AnimatedVectorDrawableCompat without a platform delegate draws and animates its own
        // vector drawable.
        if (this.wrapped != null) {
            this.wrapped.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (this.wrapped != null) {
            this.wrapped.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (this.wrapped != null) {
            this.wrapped.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return this.wrapped != null ? this.wrapped.getOpacity() : PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        if (this.wrapped instanceof Animatable) {
            ((Animatable) this.wrapped).start();
        }
    }

    @Override
    public void stop() {
        if (this.wrapped instanceof Animatable) {
            ((Animatable) this.wrapped).stop();
        }
    }

    @Override
    public boolean isRunning() {
        return this.wrapped instanceof Animatable && ((Animatable) this.wrapped).isRunning();
    }
}
