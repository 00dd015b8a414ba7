package unnamed;

/**
 * Where a navigation leads: a screen of the app. Routes with more to them (such as those a push
 * message opens) extend it.
 */
public class Route {
    /** The screen this route opens; null for routes that carry their own target. */
    public final Screen screen;

    public Route(Screen screen) {
        this.screen = screen;
    }

    protected Route() {
        this.screen = null;
    }

    @Override
    public boolean equals(Object obj) {
        // Only plain Route objects compare by screen. An instance of a subclass equals only itself
        // unless the subclass overrides equals. Screens are enum constants, so == is enough.
        return this == obj || (obj != null && obj.getClass() == Route.class && ((Route) obj).screen == this.screen);
    }

    @Override
    public int hashCode() {
        // A route without a screen hashes to 0.
        return screen == null ? 0 : screen.hashCode();
    }

    @Override
    public String toString() {
        return "Route(screen=" + this.screen + ")";
    }
}
