package unnamed;

/** The screen action: an in-app review was asked for. */
public final class ReviewRequestedAction {
    /**
     * The only instance, so comparison is by identity.
     */
    public static final ReviewRequestedAction INSTANCE = new ReviewRequestedAction();

    private ReviewRequestedAction() {
    }

    @Override
    public String toString() {
        return "ReviewRequestedAction";
    }
}
