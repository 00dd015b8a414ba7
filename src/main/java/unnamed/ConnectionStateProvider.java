/*
 * Singleton supplier whose constructor creates one ConnectionState up front inside a ValueHolder,
 * and get returns that same object on every call.
 */
package unnamed;

public final class ConnectionStateProvider implements ValueSupplier {

    public static final ConnectionStateProvider INSTANCE = new ConnectionStateProvider();
    public final ValueHolder lazy;

    public ConnectionStateProvider() {
        ConnectionState provider = new ConnectionState();
        this.lazy = new ValueHolder(provider);
    }

    @Override
    public final Object get() {
        return (ConnectionState) this.lazy.value;
    }
}
