package unnamed;

/** Stands in for okio's FileSystem under this version's name WorkingDir: the file system resource roots are read from. */
public class WorkingDir {
}
