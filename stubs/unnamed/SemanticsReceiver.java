package unnamed;

/** Compose's SemanticsPropertyReceiver: the semantics block receiver, keyed by property key. */
public class SemanticsReceiver extends SemanticsScope {
    public void setProperty(PropertyKey key, Object value) {
        set(key, value);
    }
}
