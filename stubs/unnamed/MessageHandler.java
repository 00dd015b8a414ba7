package unnamed;

/**
 * Stands in for the handler of the messages a kind-14 RequestBuilder's channel carries.
 */
public interface MessageHandler {
    void handle(Object message);
}
