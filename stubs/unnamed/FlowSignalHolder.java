package unnamed;

/**
 * Stands in for okio's socket pair as this version names it: a connection's read source and its
 * write sink.
 */
public interface FlowSignalHolder {
    Source getSource();

    Sink getReadSink();
}
