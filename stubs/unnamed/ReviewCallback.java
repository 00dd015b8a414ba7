package unnamed;

import android.os.Bundle;

/**
 * Stands in for Play Core's review-flow callback: the store answers a review request with the
 * pending intent of the review flow, which completes the request's task; a failure fails it.
 */
public final class ReviewCallback {
    public final ReviewHelper helper;
    public final TaskSource source;
    public final TaskSource resultSource;

    public ReviewCallback(ReviewHelper helper, TaskSource source, TaskSource resultSource) {
        this.helper = helper;
        this.source = source;
        this.resultSource = resultSource;
    }

    public void onGetLaunchReviewFlowInfo(Bundle bundle) {
        ReviewHelper.LOGGER.info("onGetLaunchReviewFlowInfo", new Object[0]);
        resultSource.trySetResult(bundle.getParcelable("confirmation_intent"));
    }

    public void onFailure(Exception e) {
        resultSource.trySetException(e);
    }
}
