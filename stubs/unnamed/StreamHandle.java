package unnamed;

/** A stream a content task reads from; close ends it. */
public interface StreamHandle {
    void close();
}
