package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/**
 * Stands in for Compose foundation's ScrollableElement: what a
 * scrollable node is made from (overscroll, fling, interaction source, axis, state, bring-into-view
 * spec, enabled, reversed).
 */
public final class ScrollableElement implements UiModifier {
    public final mb overscroll;
    public final n11 fling;
    public final MutableInteractionSource interactionSource;
    public final bb4 orientation;
    public final b23 state;
    public final BringIntoViewSpec bringIntoView;
    public final boolean enabled;
    public final boolean reverseDirection;

    public ScrollableElement(mb overscroll, n11 fling, MutableInteractionSource interactionSource, bb4 orientation, b23 state, BringIntoViewSpec bringIntoView, boolean enabled, boolean reverseDirection) {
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
