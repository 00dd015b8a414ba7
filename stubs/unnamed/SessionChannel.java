package unnamed;

/** A channel session signals are dispatched to. */
public interface SessionChannel {
    void dispatch(SessionSignal signal);
}
