package unnamed;

/**
 * Stands in for okio's ResourceFileSystem under this version's name: the class loader whose roots
 * it reads and the file system directories are read with; ROOT is "/".
 */
public class ResourceRoots {
    public static final PathRef ROOT = Paths2.toPath("/", false);

    public final ClassLoader classLoader;
    public final WorkingDir fileSystem;

    public ResourceRoots(ClassLoader classLoader, WorkingDir fileSystem) {
        this.classLoader = classLoader;
        this.fileSystem = fileSystem;
    }
}
