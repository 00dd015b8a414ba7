package unnamed;

/** The app event: ask for an in-app review. */
public final class ReviewRequestEvent implements AppEvent {
    /**
     * The only instance, so comparison is by identity.
     */
    public static final ReviewRequestEvent INSTANCE = new ReviewRequestEvent();

    private ReviewRequestEvent() {
    }

    @Override
    public String toString() {
        return "ReviewRequestEvent";
    }
}
