package unnamed;

/**
 * The client app a request names, as the backend knows it: an id text, sent as a plain string.
 * The callers read the text as value or as id, so both fields hold it.
 */
public final class ClientApp {
    public final String value;
    public final String id;

    public ClientApp(String value) {
        // Throws NullPointerException for a null id before any field is set.
        value.getClass();
        this.value = value;
        this.id = value;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hash use value alone; id always holds the same text.
        return obj instanceof ClientApp && value.equals(((ClientApp) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "ClientApp(value=" + value + ")";
    }
}
