package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Animation callbacks picked by kind. Kind 0 loops the loading logo: when one run ends, the next
 * starts, as long as the view is attached and visible.
 */
public final class LogoAnimationCallback extends AnimatedDrawable.AnimationCallback {
    public final Object owner;
    public final byte kind;

    public LogoAnimationCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        switch (this.kind) {
            case 0: {
                // The owner is the LoadingLogoImageView, whose image is the logo animation.
                ImageView view = (ImageView) this.owner;
                Drawable image = view.getDrawable();
                // Restarted on the view's thread, after the drawable has finished its own end work.
                if (image instanceof AnimatedDrawable && view.isAttachedToWindow() && view.getVisibility() == View.VISIBLE) {
                    AnimatedDrawable animation = (AnimatedDrawable) image;
                    view.post(animation::start);
                }
                return;
            }
            default:
                // Other kinds do nothing when an animation ends.
                return;
        }
    }
}
