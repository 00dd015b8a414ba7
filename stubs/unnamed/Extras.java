package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for AndroidX Lifecycle's CreationExtras and MutableCreationExtras: the values a factory
 * is given with a view model's creation, under their keys.
 */
public class Extras extends ExtrasBundle {
    /** The key of the view model's key in its store (ViewModelProvider.VIEW_MODEL_KEY). */
    public static final Object VIEW_MODEL_KEY = new Object();
    /** The key of the Application (ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY). */
    public static final Object APPLICATION_KEY = new Object();
    /** The key of the owner's arguments (SavedStateHandleSupport.DEFAULT_ARGS_KEY). */
    public static final Object DEFAULT_ARGS_KEY = new Object();
    /** The key of the owner of the store (SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY). */
    public static final Object VIEW_MODEL_STORE_OWNER_KEY = new Object();

    public final Map<Object, Object> values = new LinkedHashMap<>();

    public Extras() {
    }

    /** A copy of the given extras, to which more values can be added. */
    public Extras(Extras initial) {
        if (initial != null) {
            values.putAll(initial.values);
        }
    }

    public final Object get(Object key) {
        return values.get(key);
    }

    public final void set(Object key, Object value) {
        values.put(key, value);
    }
}
