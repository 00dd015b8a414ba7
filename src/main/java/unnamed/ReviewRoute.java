package unnamed;

/** The settings navigation's route to the review prompt. */
public final class ReviewRoute {
    /**
     * The only instance, so comparison is by identity.
     */
    public static final ReviewRoute INSTANCE = new ReviewRoute();

    private ReviewRoute() {
    }

    @Override
    public String toString() {
        return "ReviewRoute";
    }
}
