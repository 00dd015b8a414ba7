package unnamed;

/**
 * Stand-in for the Painter Compose's painterResource gives: the drawable resource it would load.
 * Nothing is loaded or drawn here.
 */
public final class IconPainter {
    public final int resId;

    public IconPainter(int resId) {
        this.resId = resId;
    }
}
