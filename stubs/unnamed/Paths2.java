package unnamed;

/** Stands in for okio's String.toPath(normalize) under this version's name Paths2. */
public final class Paths2 {
    private Paths2() {
    }

    public static PathRef toPath(String path, boolean normalize) {
        return new PathRef(normalize ? new java.io.File(path).toPath().normalize().toString() : path);
    }
}
