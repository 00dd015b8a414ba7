package unnamed;

/** An item read from JSON under its key. */
public interface NamedItem {
    String key();
}
