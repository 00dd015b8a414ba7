package unnamed;

import java.io.File;

/** Crashlytics' cached settings file. */
public final class CacheFile {
    public final File file;

    public CacheFile(File file) {
        this.file = file;
    }
}
