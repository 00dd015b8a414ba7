package unnamed;

/** A resource a closer releases. */
public interface ResourceHandle {
    void close();
}
