package unnamed;

import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in, under this version's name, for AndroidX ViewBindings.findChildViewById, Hilt's
 * Preconditions.checkState and Kotlin's Intrinsics.areEqual.
 */
public class Utils {
    protected Utils() {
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

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Kotlin's lazy(mode, initializer): the initializer runs once, on the first read. Every mode
     * gets the synchronized form, which also serves NONE and PUBLICATION.
     */
    public static LazyValue lazy(LazyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyValue(initializer);
    }

    /** An image request's extra: the request's own value, else the loader default, else the key's. */
    public static Object requestExtra(ImageRequestData request, ExtraKey<?> key) {
        if (request.extras.map.containsKey(key)) return request.extras.map.get(key);
        if (request.defaults.extras.map.containsKey(key)) return request.defaults.extras.map.get(key);
        return key.defaultValue;
    }

    /** A decode option's extra, else the key's default. */
    public static Object optionsExtra(LoadOptions options, ExtraKey<?> key) {
        if (options.extras.map.containsKey(key)) return options.extras.map.get(key);
        return key.defaultValue;
    }
}
