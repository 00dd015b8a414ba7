package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the library helpers the screens share: ViewBindings.findChildViewById and
 * Preconditions.checkState.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Kotlin's listOf(element): an immutable list of the one element. */
    public static <T> java.util.List<T> listOf(T element) {
        return java.util.Collections.singletonList(element);
    }

    /** Looks for the id among the root's descendants, not the root itself. */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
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
