package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.play.core.review.ReviewException;

/**
 * Stands in for Play Core's review request: run on the review service's handler, it asks the
 * store for the review flow and answers through the callback. The stand-in service has no store
 * to ask, so the request fails as the store's absence does.
 */
public final class ReviewRequest implements Runnable {
    public final ReviewHelper.Service service;
    public final TaskSource source;
    public final TaskSource resultSource;
    public final ReviewCallback callback;

    public ReviewRequest(ReviewHelper.Service service, TaskSource source, TaskSource resultSource, ReviewCallback callback) {
        this.service = service;
        this.source = source;
        this.resultSource = resultSource;
        this.callback = callback;
    }

    @Override
    public void run() {
        ReviewHelper.LOGGER.info("requestInAppReview", new Object[0]);
        callback.onFailure(new ReviewException(new Status(-1, "Play Store app is either not installed or not the official version")));
    }
}
