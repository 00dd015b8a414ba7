package unnamed;

/**
 * Stand-in for the platform's back-gesture event (android.window.BackEvent) with the fields
 * AndroidX's BackEventCompat copies from it.
 */
public final class BackMotion {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackMotion(float touchX, float touchY, float progress, int swipeEdge, long frameTimeMillis) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }
}
