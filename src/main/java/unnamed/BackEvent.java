/*
 * Immutable snapshot of one back-gesture frame. The constructor copies the touch position,
 * progress, swipe edge and frame time from a BackMotion, and toString prints all five under the
 * label BackEventCompat.
 */
package unnamed;

public final class BackEvent {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    /**
     * The values are copied field by field, so later changes to the source BackMotion do not reach
     * this event.
     */
    public BackEvent(BackMotion backEvent) {
        this.touchX = backEvent.touchX;
        this.touchY = backEvent.touchY;
        this.progress = backEvent.progress;
        this.swipeEdge = backEvent.swipeEdge;
        this.frameTimeMillis = backEvent.frameTimeMillis;
    }

    @Override
    public final String toString() {
        return "BackEventCompat("
                + "touchX=" + touchX
                + ", touchY=" + touchY
                + ", progress=" + progress
                + ", swipeEdge=" + swipeEdge
                + ", frameTimeMillis=" + frameTimeMillis
                + ")";
    }
}
