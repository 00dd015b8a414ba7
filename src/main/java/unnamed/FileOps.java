/*
 * Gives file access through java.io: an existence and metadata check, a read-only random-access
 * handle and a byte source, with I/O failures rethrown unwrapped. The static block picks the
 * shared file system object and resolves the temp directory once, when the class loads.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.util.Objects;

public abstract class FileOps implements Closeable {

    public static final JavaIoFileSystem FILE_SYSTEM;
    public static final PathRef TEMP_DIR;

    static {
        JavaIoFileSystem fileSystem;
        try {
            // Loading java.nio.file.Files by name selects the NIO-backed file system where that
            // class exists, and falls back to the java.io one where loading it fails.
            Class.forName("java.nio.file.Files");
            fileSystem = new NioFileSystem();
        } catch (ClassNotFoundException e) {
            fileSystem = new JavaIoFileSystem();
        }

        FILE_SYSTEM = fileSystem;

        String separator = PathRef.SEPARATOR;
        String property = System.getProperty("java.io.tmpdir");
        TEMP_DIR = PathParser.toPath(property, false);

        new ClassLoaderHolder(Objects.requireNonNull(ClassLoaderHolder.class.getClassLoader()));
    }

    public final boolean exists(PathRef path) {
        return metadataOrNull(path) != null;
    }

    public FileInfo metadataOrNull(PathRef path) {
        File file = path.toFile();
        boolean fileIsRegularFile = file.isFile();
        boolean fileIsDirectory = file.isDirectory();
        long fileLastModified = file.lastModified();
        long fileSize = file.length();
        // java.io.File reports false and zero for a missing path, so these four results alone are
        // ambiguous; null is returned only when all four are empty and exists() also says no.
        if (!fileIsRegularFile && !fileIsDirectory && fileLastModified == 0L && fileSize == 0L && !file.exists()) {
            return null;
        }
        return new FileInfo(fileIsRegularFile, fileIsDirectory, null, Long.valueOf(fileSize), null, Long.valueOf(fileLastModified), null);
    }

    @Override
    public void close() {
    }

    public RandomAccessHandle openReadOnly(PathRef path) {
        try {
            return new RandomAccessHandle(false, new RandomAccessFile(path.toFile(), "r"));
        } catch (Throwable e) {
            throw rethrowChecked(e);
        }
    }

    public ByteSource source(PathRef path) {
        try {
            File file = path.toFile();
            return new FileSource(new FileInputStream(file), Clock2.DEFAULT_CHARSET);
        } catch (Throwable e) {
            throw rethrowChecked(e);
        }
    }

    /**
     * Throws e unchanged: the cast to T is erased, so checked exceptions pass through undeclared
     * and unwrapped, and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowChecked(Throwable e) throws T {
        throw (T) e;
    }
}
