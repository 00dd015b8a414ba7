package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/**
 * Stands in for Compose foundation's scrollable clip shapes: c
 * clips a horizontal scroller's content, d a vertical one's (each lets the content overflow on the
 * cross axis).
 */
public final class ScrollableClipShape implements ComposeShape {
    public static final ScrollableClipShape c = new ScrollableClipShape(Orientation.Horizontal);
    public static final ScrollableClipShape d = new ScrollableClipShape(Orientation.Vertical);

    public final Orientation orientation;

    private ScrollableClipShape(Orientation orientation) {
        this.orientation = orientation;
    }
}
