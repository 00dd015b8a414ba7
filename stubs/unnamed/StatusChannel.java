package unnamed;

/** A channel status signals are dispatched to. */
public interface StatusChannel {
    void dispatch(StatusSignal signal);
}
