package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Animator update listeners of the screens' views, by kind: 2 is the connection timer's colour
 * fade, which sets each animated colour on the timer's text.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    /**
     * For kind 2 this must be a TextView, and the animator's values must be Integers, or the casts
     * fail.
     */
    public final Object target;
    public final byte kind;

    public AnimatorUpdateHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Only kind 2 is handled; any other kind throws on the first animation frame, not at
        // construction.
        if (kind != 2) {
            throw new IllegalStateException("Unknown update listener kind " + kind);
        }
        ((TextView) target).setTextColor((Integer) animation.getAnimatedValue());
    }
}
