package unnamed;

/** Stands in for a receiver of events that hands each one to its handler with the sender to answer. */
public class Receiver {
    /** The handler events go to. */
    public interface Handler {
        void handle(Object event, Object sender);
    }

    public Handler handler;
}
