package unnamed;

import java.util.List;

/**
 * Asks the host to open support for the given routes: the screens the user was on when asking.
 */
public final class RouteCommand {
    public final List<Object> routes;

    public RouteCommand(List<Object> routes) {
        this.routes = routes;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the lists hold equal elements in the same order. A null list throws
        // NullPointerException here.
        return other instanceof RouteCommand && routes.equals(((RouteCommand) other).routes);
    }

    @Override
    public int hashCode() {
        return routes.hashCode();
    }

    @Override
    public String toString() {
        return "RouteCommand(routes=" + routes + ")";
    }
}
