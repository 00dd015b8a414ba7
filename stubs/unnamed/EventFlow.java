package unnamed;

/**
 * Where a producer puts events for a screen to collect (a channel's send side as this version
 * names it): emit hands one on without waiting; {@link EventChannelWrapper} is one.
 */
public interface EventFlow {
    void emit(Object event);
}
