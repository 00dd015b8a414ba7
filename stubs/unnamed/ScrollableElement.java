package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;

/**
 * Stands in for Compose foundation's ScrollableElement: what a
 * scrollable node is made from (overscroll, fling, interaction source, axis, state, bring-into-view
 * spec, enabled, reversed).
 */
public final class ScrollableElement implements UiModifier {
    public final OverscrollEffect overscroll;
    public final FlingBehavior fling;
    public final MutableInteractionSource interactionSource;
    public final Orientation orientation;
    public final ScrollableState state;
    public final BringIntoViewSpec bringIntoView;
    public final boolean enabled;
    public final boolean reverseDirection;

    /**
     * Unlike Compose's ScrollableElement, this stub only keeps its arguments: it builds no node
     * and compares by identity, not by these fields.
     */
    public ScrollableElement(OverscrollEffect overscroll, FlingBehavior fling, MutableInteractionSource interactionSource, Orientation orientation, ScrollableState state, BringIntoViewSpec bringIntoView, boolean enabled, boolean reverseDirection) {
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
