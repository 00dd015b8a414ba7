package unnamed;

import android.util.SparseArray;

/**
 * Stands in for androidx.collection's MutableIntObjectMap under this version's name: a map from
 * int keys to objects.
 */
public class SpecMap extends SparseArray<Object> {
    public SpecMap() {
        super();
    }

    public SpecMap(int initialCapacity) {
        super(initialCapacity);
    }
}
