package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

/**
 * Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper: the context of a fragment's
 * views, which carries the fragment so its views can reach the fragment's component. The fragment
 * is let go when it is destroyed.
 */
public class FragmentContext extends ContextWrapper {
    public BaseFragment fragment;
    public LayoutInflater baseInflater;
    public LayoutInflater inflater;

    public FragmentContext(Context base, BaseFragment fragment) {
        // Unlike Hilt, which rejects a null base context with a NullPointerException, this stub
        // hands it to ContextWrapper unchecked.
        super(base);
        this.fragment = fragment;
        watch(fragment);
    }

    public FragmentContext(LayoutInflater baseInflater, BaseFragment fragment) {
        super(baseInflater.getContext());
        this.baseInflater = baseInflater;
        this.fragment = fragment;
        watch(fragment);
    }

    private void watch(BaseFragment fragment) {
        fragment.getLifecycle().addObserver(new Lifecycle.EventObserver() {
            @Override
            public void onStateChanged(LifecycleHost source, LifecycleEvent event) {
                if (event == LifecycleEvent.ON_DESTROY) {
                    FragmentContext.this.fragment = null;
                    baseInflater = null;
                    inflater = null;
                }
            }
        });
    }

    public final BaseFragment getFragment() {
        if (fragment == null) {
            throw new NullPointerException("The fragment has already been destroyed.");
        }
        return fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
