package unnamed;

import java.io.File;

/** One file met while walking a directory tree. */
public final class FileTreeEntry {
    public final File file;

    public FileTreeEntry(File file) {
        this.file = file;
    }
}
