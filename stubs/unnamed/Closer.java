package unnamed;

/** Releases a resource when it is done with, answering what the caller should keep (or null). */
public interface Closer {
    Object closeResource(Object resource);
}
