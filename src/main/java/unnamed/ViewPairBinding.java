package unnamed;

import android.view.View;

/** The two child views a custom view binds from its layout, under the name some views give it. */
public final class ViewPairBinding extends ViewPair {
    /**
     * Adds no state of its own; every field lives in ViewPair.
     */
    public ViewPairBinding(View first, View second, boolean flag) {
        super(first, second, flag);
    }
}
