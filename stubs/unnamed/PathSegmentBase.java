package unnamed;

/**
 * Stands in for Compose's PathNode under this version's name: one command of a vector path. The
 * flags tell what the command draws (2: a cubic curve, as CurveToSegment passes).
 */
public abstract class PathSegmentBase {
    public final int flags;

    protected PathSegmentBase(int flags) {
        this.flags = flags;
    }
}
