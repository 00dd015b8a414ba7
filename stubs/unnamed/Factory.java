package unnamed;

import java.util.Map;

/**
 * Stands in for AndroidX Lifecycle's MutableCreationExtras: a copy of the initial extras that the
 * provider adds the model's key to.
 */
public final class Factory extends Extras {
    public final Map<Object, Object> map = values;

    public Factory(Extras initial) {
        if (initial != null) {
            values.putAll(initial.values);
        }
    }
}
