package unnamed;

/**
 * Stands in for Play Core's ReviewManager: the app's handle on the review service client.
 */
public final class ReviewWrapper {
    public final Object helper;

    public ReviewWrapper(ReviewHelper helper) {
        this.helper = helper;
    }
}
