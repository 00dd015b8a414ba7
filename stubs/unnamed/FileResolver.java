package unnamed;

import java.io.File;

/** Gives the file a name stands for (Crashlytics' FileStore), and, as a provider, the object it holds. */
public interface FileResolver {
    File resolveFile(String name);

    default Object get() {
        return this;
    }
}
