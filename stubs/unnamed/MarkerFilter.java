package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/** Stands in for Crashlytics' filter of app-exception marker files (".ae" + time). */
public final class MarkerFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(".ae");
    }
}
