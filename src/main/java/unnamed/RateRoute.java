package unnamed;

/** The settings navigation's route to rating the app. */
public final class RateRoute {
    /**
     * Sole instance; with a private constructor, every reference is this one.
     */
    public static final RateRoute INSTANCE = new RateRoute();

    private RateRoute() {
    }

    @Override
    public String toString() {
        return "RateRoute";
    }
}
