package unnamed;

import android.animation.Animator;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.util.UUID;

/**
 * Stands in for AndroidX's Fragment as the fragment manager's bookkeeping and its transition
 * animations see it: this version's fragment base plus the unique id the manager keys it by, the
 * retain-instance flag, the container its view is in, and the animation settings of its next
 * transition (enter, exit, pop-enter and pop-exit resource ids, and the transition code).
 */
public class Fragment extends BaseFragment {
    public String mWho = UUID.randomUUID().toString();
    public boolean mRetainInstance;
    public ViewGroup mContainer;
    private int nextTransition;
    private int enterAnim;
    private int exitAnim;
    private int popEnterAnim;
    private int popExitAnim;

    /** AndroidX's Fragment.startActivityForResult: starts the intent for a result through the host activity. */
    public void startActivityForResult(android.content.Intent intent, int requestCode) {
        // The result reaches the activity's onActivityResult, not the fragment's; AndroidX routes
        // it back to the fragment through its manager.
        requireActivity().startActivityForResult(intent, requestCode);
    }

    public int getNextTransition() {
        return nextTransition;
    }

    public void setNextTransition(int transition) {
        this.nextTransition = transition;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public int getPopEnterAnim() {
        return popEnterAnim;
    }

    public int getPopExitAnim() {
        return popExitAnim;
    }

    public void setAnimations(int enter, int exit, int popEnter, int popExit) {
        this.enterAnim = enter;
        this.exitAnim = exit;
        this.popEnterAnim = popEnter;
        this.popExitAnim = popExit;
    }

    /** A fragment's own transition animation; none unless a fragment overrides it. */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return null;
    }

    /** A fragment's own transition animator; none unless a fragment overrides it. */
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        return null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + mWho + "}";
    }
}
