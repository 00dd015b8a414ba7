package unnamed;

/**
 * Stands in for okio's ResourceFileSystem companion under this version's name: the root path the
 * class-path file system answers for (its ROOT, "/").
 */
public final class Defaults {
    public static final FilePath fallback = new FilePath(okio.Path.get("/"));

    private Defaults() {
    }
}
