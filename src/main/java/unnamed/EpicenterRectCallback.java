/*
 * Supplies a fixed Rect as a transition's epicenter. Mode 0 returns it unchanged, while any other
 * mode returns null instead of an empty Rect. The Rect is held by reference, so later changes to
 * it are seen.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
    public final byte mode;
    public final Rect epicenter;

    public EpicenterRectCallback(Rect rect, byte mode) {
        super();
        this.mode = mode;
        this.epicenter = rect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        switch (this.mode) {
            case 0:
                return this.epicenter;
            default:
                Rect rect = this.epicenter;
                if (rect.isEmpty()) {
                    rect = null;
                }
                return rect;
        }
    }
}
