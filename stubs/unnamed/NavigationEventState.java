package unnamed;

/** Stands in for navigationevent-compose's NavigationEventState: the handler registered for it, if any. */
public class NavigationEventState {
    public Object handler;

    @Override
    public String toString() {
        return "NavigationEventState@" + Integer.toHexString(hashCode());
    }
}
