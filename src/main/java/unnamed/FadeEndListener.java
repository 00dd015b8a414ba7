/*
 * Finishes a fade: when the animator ends, it sets the owning animation's progress to 1.0 and then
 * passes the owner and the view to FadeAnimations.onFadeEnd.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeEndListener extends AnimatorListenerAdapter
{

    public final FadeAnimation owner;
    public final View view;

    public FadeEndListener(FadeAnimation animation, View view)
    {
        super();
        owner = animation;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        owner.progress.setValue(1.0F);
        FadeAnimations.onFadeEnd(owner, view);
    }
}
