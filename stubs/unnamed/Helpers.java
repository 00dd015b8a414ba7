package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in, under this version's name, for AndroidX ViewBindings.findChildViewById and Hilt's
 * Preconditions.checkState.
 */
public final class Helpers {
    private Helpers() {
    }

    /** Finds the view with the id among the root's direct children and their descendants. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static void checkState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * Kotlin's lazy(mode, initializer): the initializer runs once, on the first read. Every mode
     * gets the synchronized form, which also serves NONE and PUBLICATION.
     */
    public static LazyValue lazy(LazyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyValue(initializer);
    }
}
