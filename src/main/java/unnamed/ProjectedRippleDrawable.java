/*
 * Ripple drawable with a black color list. When bounded it also gets a white mask, and when
 * unbounded it has no mask. It reports projection through a flag that getDirtyBounds toggles.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {
    public ColorValue color;
    // Only true while the dirty bounds of an unbounded ripple are being computed.
    public boolean projected;
    public final boolean bounded;

    public ProjectedRippleDrawable(boolean bounded) {
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        if (!this.bounded) {
            this.projected = true;
        }

        // The flag is raised before calling super so the platform's dirty-bounds calculation sees
        // isProjected as true. Clearing it afterwards means every other caller sees false.
        Rect dirtyBounds = super.getDirtyBounds();
        this.projected = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projected;
    }
}
