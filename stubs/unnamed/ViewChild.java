package unnamed;

/**
 * Stands in for androidx.navigationevent's NavigationEvent as this version names it: one step of a
 * back gesture (where the touch is, how far the gesture got, from which edge).
 */
public final class ViewChild {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public ViewChild(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }
}
