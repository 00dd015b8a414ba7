package unnamed;

/** The key listeners wait on; each registered listener is told once when its key fires. */
public final class EventKey {
    public final String name;

    public EventKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "EventKey(" + name + ")";
    }
}
