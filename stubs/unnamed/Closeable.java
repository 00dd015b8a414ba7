package unnamed;

/** Stands in for something that is closed once done with (a loading session). */
public interface Closeable {
    void close();
}
