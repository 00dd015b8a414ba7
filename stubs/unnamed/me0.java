package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/**
 * Stands in for Compose foundation's scrollable clip shapes under this version's name me0: c
 * clips a horizontal scroller's content, d a vertical one's (each lets the content overflow on the
 * cross axis).
 */
public final class me0 implements jp5 {
    public static final me0 c = new me0(Orientation.Horizontal);
    public static final me0 d = new me0(Orientation.Vertical);

    public final Orientation orientation;

    private me0(Orientation orientation) {
        this.orientation = orientation;
    }
}
