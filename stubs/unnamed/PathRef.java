package unnamed;

/** Stands in for okio's Path under this version's name PathRef: a file system path. */
public final class PathRef {
    public final String path;

    public PathRef(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
