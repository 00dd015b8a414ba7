/*
 * Singleton provider that creates one SessionState at construction inside a ValueHolder and
 * returns that same object from every get call.
 */
package unnamed;

public final class SessionStateProvider implements ValueProvider {

    public static final SessionStateProvider INSTANCE = new SessionStateProvider();
    public final ValueHolder lazy;

    public SessionStateProvider() {
        SessionState provider = new SessionState();
        this.lazy = new ValueHolder(provider);
    }

    @Override
    public final Object get() {
        return (SessionState) this.lazy.value;
    }
}
