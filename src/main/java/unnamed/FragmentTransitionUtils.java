/*
 * Holds two transition implementations: a stub created directly and an optional support one loaded
 * by reflection. It also has a helper that sets one visibility on a list of views.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public abstract class FragmentTransitionUtils {
    public static final TransitionImpl stubImpl = new TransitionImpl();
    public static final TransitionImpl supportImpl;

    static {
        TransitionImpl obj = null;
        // The support implementation is optional and stays null when it cannot be loaded
        try {
            // Passing null for the parameter types and the arguments selects the no-argument
            // constructor. Any failure is caught, leaving null.
            obj = (TransitionImpl) Class.forName("androidx.transition.FragmentTransitionSupport").getDeclaredConstructor(null).newInstance(null);
        } catch (Exception unused) {
        }
        supportImpl = obj;
    }

    public static void setViewsVisibility(int visibility, ArrayList arrayList) {
        // Walks from the last index down to 0. Each element must be a View or the cast throws, and
        // a null list throws before the loop.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ((View) arrayList.get(size)).setVisibility(visibility);
        }
    }
}
