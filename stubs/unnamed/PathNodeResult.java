package unnamed;

/** Stands in for Compose ui's Outline.Generic: an outline made of a path. */
public final class PathNodeResult {
    public final PathWrapper path;

    public PathNodeResult(PathWrapper path) {
        this.path = path;
    }
}
