package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * The roles of ButtonTags that have no interface of their own here: Compose's
 * SnapshotMutationPolicy (areEquivalent), Guava MapMaker's key strength and entry factory for weak
 * keys without values (newReference, initReference, newChildReference, copyReference), and Jetpack
 * WindowManager's window-bounds calculation (getWindowBounds).
 */
public interface PreferenceKeyHolder {
    /**
     * The snapshot policy's test: true means the new value counts as unchanged.
     */
    boolean areEquivalent(Object a, Object b);

    ReferenceSegment newReference(ReferenceMap map, int initialCapacity);

    void initReference(ReferenceSegment segment, ReferenceEntry entry, Object value);

    /**
     * next is the entry that follows in the same bucket chain; the new entry is linked ahead of
     * it.
     */
    ReferenceEntry newChildReference(ReferenceSegment segment, Object key, int hash, ReferenceEntry next);

    ReferenceEntry copyReference(ReferenceSegment segment, ReferenceEntry original, ReferenceEntry newNext);

    Rect getWindowBounds(Activity activity);
}
