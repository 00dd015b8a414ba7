package unnamed;

/**
 * The settings screen's "review the app" event; StateAction answers it by navigating to the
 * review route, and EventHandler implementers receive it.
 */
public final class ReviewEvent implements AppEvent {
    /**
     * The only instance, so comparison is by identity.
     */
    public static final ReviewEvent INSTANCE = new ReviewEvent();

    private ReviewEvent() {
    }

    @Override
    public String toString() {
        return "ReviewEvent";
    }
}
