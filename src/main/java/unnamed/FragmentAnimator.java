/*
 * Works out, once per effect, which view animation or animator a fragment operation should run,
 * and caches it. getAnimation reads the fragment's pending animation ids and transition, then
 * resets them on the fragment. It asks the fragment's onCreateAnimation and onCreateAnimator hooks
 * before falling back to loading a resource. The result, wrapped in a MessageEncoder or null, is
 * stored with isAnimLoaded set, so later calls return it without touching the fragment again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.milator.android.R;

public final class FragmentAnimator extends SpecialEffectsInfo {
    public boolean isPop;
    public boolean isAnimLoaded;
    public MessageEncoder animation;

    public FragmentAnimator(FragmentOperation operation, EffectSignal signal) {
        super(operation, signal);
    }

    public final MessageEncoder getAnimation(Context context) {
        if (this.isAnimLoaded) {
            return this.animation;
        }
        FragmentOperation operation = (FragmentOperation) this.operation;
        Fragment fragment = operation.fragment;
        boolean enter;
        // A final state of 2 counts as entering; any other final state picks an exit animation.
        if (operation.finalState == 2) {
            enter = true;
        } else {
            enter = false;
        }
        boolean pop = this.isPop;
        int nextTransition = fragment.getNextTransition();
        int nextAnim;
        // isPop selects the pop pair, so a popped entering fragment uses getPopEnterAnim.
        if (pop) {
            if (enter) {
                nextAnim = fragment.getPopEnterAnim();
            } else {
                nextAnim = fragment.getPopExitAnim();
            }
        } else if (enter) {
            nextAnim = fragment.getEnterAnim();
        } else {
            nextAnim = fragment.getExitAnim();
        }
        // Done after the ids were copied into nextAnim, so resetting them here does not lose them.
        fragment.setAnimations(0, 0, 0, 0);
        View container = fragment.mContainer;
        MessageEncoder messageEncoder = null;
        // A container still tagged with the visible-removing-view id has that tag cleared before
        // animations are chosen.
        if (container != null && container.getTag(R.id.visible_removing_fragment_view_tag) != null) {
            fragment.mContainer.setTag(R.id.visible_removing_fragment_view_tag, null);
        }
        ViewGroup viewGroup = fragment.mContainer;
        load: {
            // A container with a LayoutTransition gets no animation: the block is skipped and null
            // is cached.
            if (viewGroup == null || viewGroup.getLayoutTransition() == null) {
                Animation createdAnimation = fragment.onCreateAnimation(nextTransition, enter, nextAnim);
                if (createdAnimation != null) {
                    messageEncoder = new MessageEncoder(createdAnimation);
                } else {
                    // Consulted only when onCreateAnimation returned null.
                    Animator createdAnimator = fragment.onCreateAnimator(nextTransition, enter, nextAnim);
                    if (createdAnimator != null) {
                        messageEncoder = new MessageEncoder(createdAnimator);
                    } else {
                        // An id is derived from the transition code only when no explicit id was
                        // set. 4097 gives the fragment_open pair, 8194 fragment_close and 4099
                        // fragment_fade. 8197 and 4100 give the theme's activity close and open
                        // animations, and any other non-zero code gives -1.
                        if (nextAnim == 0 && nextTransition != 0) {
                            if (nextTransition != 4097) {
                                if (nextTransition != 8194) {
                                    if (nextTransition != 8197) {
                                        if (nextTransition != 4099) {
                                            if (nextTransition != 4100) {
                                                nextAnim = -1;
                                            } else if (enter) {
                                                nextAnim = ThemeAttrs.resolveResourceId(context, android.R.attr.activityOpenEnterAnimation);
                                            } else {
                                                nextAnim = ThemeAttrs.resolveResourceId(context, android.R.attr.activityOpenExitAnimation);
                                            }
                                        } else if (enter) {
                                            nextAnim = R.animator.fragment_fade_enter;
                                        } else {
                                            nextAnim = R.animator.fragment_fade_exit;
                                        }
                                    } else if (enter) {
                                        nextAnim = ThemeAttrs.resolveResourceId(context, android.R.attr.activityCloseEnterAnimation);
                                    } else {
                                        nextAnim = ThemeAttrs.resolveResourceId(context, android.R.attr.activityCloseExitAnimation);
                                    }
                                } else if (enter) {
                                    nextAnim = R.animator.fragment_close_enter;
                                } else {
                                    nextAnim = R.animator.fragment_close_exit;
                                }
                            } else if (enter) {
                                nextAnim = R.animator.fragment_open_enter;
                            } else {
                                nextAnim = R.animator.fragment_open_exit;
                            }
                        }
                        // Resources of type anim are tried as an Animation first. A missing
                        // resource propagates, while any other RuntimeException falls through to
                        // the Animator attempt below.
                        if (nextAnim != 0) {
                            boolean isAnim = "anim".equals(context.getResources().getResourceTypeName(nextAnim));
                            if (isAnim) {
                                try {
                                    Animation loadedAnimation = AnimationUtils.loadAnimation(context, nextAnim);
                                    if (loadedAnimation != null) {
                                        messageEncoder = new MessageEncoder(loadedAnimation);
                                    }
                                    // Leaves the block even when loadAnimation returned null, so
                                    // no Animator load is tried.
                                    break load;
                                } catch (Resources.NotFoundException notFoundException) {
                                    throw notFoundException;
                                } catch (RuntimeException ignored) {
                                }
                            }
                            try {
                                Animator loadedAnimator = AnimatorInflater.loadAnimator(context, nextAnim);
                                if (loadedAnimator != null) {
                                    messageEncoder = new MessageEncoder(loadedAnimator);
                                }
                            } catch (RuntimeException runtimeException) {
                                if (isAnim) {
                                    throw runtimeException;
                                }
                                Animation loadedAnimation = AnimationUtils.loadAnimation(context, nextAnim);
                                if (loadedAnimation != null) {
                                    messageEncoder = new MessageEncoder(loadedAnimation);
                                }
                            }
                        }
                    }
                }
            }
        }
        this.animation = messageEncoder;
        // Set even when the result is null, so an absent animation is not looked up again.
        this.isAnimLoaded = true;
        return messageEncoder;
    }
}
