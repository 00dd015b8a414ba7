package unnamed;

/** Stands in for okio's openZip under this version's name ZipOpener. */
public final class ZipOpener {
    private ZipOpener() {
    }

    /**
     * Reads nothing, unlike okio's openZip, which reads the archive's directory.
     */
    public static ArchiveFileSystem open(PathRef zipPath, WorkingDir fileSystem, EntryFilter predicate) {
        return new ArchiveFileSystem(zipPath, fileSystem, predicate);
    }
}
