package unnamed;

/** Stands in for okio's ZipFileSystem under this version's name: a jar opened as a file system over its file. */
public class ArchiveFileSystem extends WorkingDir {
    public final PathRef zipPath;
    public final WorkingDir fileSystem;
    public final EntryFilter predicate;

    public ArchiveFileSystem(PathRef zipPath, WorkingDir fileSystem, EntryFilter predicate) {
        this.zipPath = zipPath;
        this.fileSystem = fileSystem;
        this.predicate = predicate;
    }
}
