package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;

/**
 * Stands in for Compose foundation's ScrollableElement under this version's name sh5: what a
 * scrollable node is made from (overscroll, fling, interaction source, axis, state, bring-into-view
 * spec, enabled, reversed).
 */
public final class sh5 implements UiModifier {
    public final OverscrollEffect overscroll;
    public final FlingBehavior fling;
    public final pq3 interactionSource;
    public final Orientation orientation;
    public final ScrollableState state;
    public final v16 bringIntoView;
    public final boolean enabled;
    public final boolean reverseDirection;

    public sh5(OverscrollEffect overscroll, FlingBehavior fling, pq3 interactionSource, Orientation orientation, ScrollableState state, v16 bringIntoView, boolean enabled, boolean reverseDirection) {
        this.overscroll = overscroll;
        this.fling = fling;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.bringIntoView = bringIntoView;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}
