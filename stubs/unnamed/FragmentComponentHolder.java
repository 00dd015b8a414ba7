package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stand-in for Hilt's FragmentComponentManager: builds a fragment's component once, on first use,
 * from its host activity's component. In this version one component class serves every scope; a
 * fragment's component is a FragmentComponentImpl over the one its activity hands out (the same
 * entry points, and the app component for the bindings a fragment takes from it).
 */
public final class FragmentComponentHolder implements ComponentHolder {
    public final BaseFragment fragment;
    private final Object componentLock = new Object();
    private volatile Object component;

    public FragmentComponentHolder(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    @Override
    public final Object component() {
        return generatedComponent();
    }

    private Object createComponent() {
        Activity host = fragment.getActivity();
        if (host == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        if (!(host instanceof ComponentHolder)) {
            throw new IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: "
                    + host.getClass());
        }
        Object activityComponent = ((ComponentHolder) host).component();
        if (activityComponent instanceof ServiceComponent) {
            return new FragmentComponentImpl((ServiceComponent) activityComponent);
        }
        // Hands the activity's component back as it is, where Hilt always builds a new fragment
        // component from the activity's.
        return activityComponent;
    }

    /** The activity a context wraps, or the innermost context when it wraps none. */
    public static Context findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** The name some fragments give {@link #findActivity}. */
    public static Context unwrapContext(Context context) {
        return findActivity(context);
    }
}
