/*
 * Produces a value chosen by the byte kind from one payload: an interpolated color, a lookup table
 * built from entries, or an empty chunk array.
 */
package unnamed;

import java.util.ArrayList;

public final class ValueSupplier implements Supplier2 {
    public final byte kind;
    public final Object payload;

    public ValueSupplier(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Bounds bounds = (Bounds) payload;
                long startColor = bounds.start;
                long endColor = bounds.end;
                // The fraction comes from the standard easing at input 0, and the color is
                // interpolated between the bounds' start and end by that fraction.
                float fraction = Easing.standard.transform(0.0f);
                long interpolatedColor = Motion.lerp(startColor, endColor, fraction);
                return new ColorValue(interpolatedColor);
            }
            case 1: {
                ArrayList<Entry2> entries = ((Source2) payload).entries;
                int size = entries.size();
                LruCache table = new LruCache(size);

                int size2 = entries.size();
                for (int i = 0; i < size2; i++) {
                    Entry2 entry = (Entry2) entries.get(i);
                    
                    int keyId = entry.key;
                    Object category = entry.category;
                    
                    // An entry with a category is keyed by its id and category together, and one
                    // without a category by its id alone, so the same id can appear once per
                    // category.
                    Object builderKey = category != null ? new CompositeKey(keyId, category) : keyId;
                    
                    TableBuilder.put(table, builderKey, entry);
                }

                return new TableBuilder(table);
            }
            default: {
                DataFlow[] binding = (DataFlow[]) payload;
                // Returns an array of null slots, one for each flow in the payload.
                return new Chunk[binding.length];
            }
        }
    }
}
