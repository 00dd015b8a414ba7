package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code CornerBasedShape}: a shape defined by its four corner
 * sizes (top start, top end, bottom end, bottom start).
 */
public abstract class RoundedShape {
    public final CornerSize topStart;
    public final CornerSize topEnd;
    public final CornerSize bottomEnd;
    public final CornerSize bottomStart;

    protected RoundedShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
