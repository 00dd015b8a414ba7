// Stand-in for Play Core's com.google.android.play.core.review.ReviewException: a failed in-app
// review request, with its status.
package com.google.android.play.core.review;

import com.google.android.gms.common.api.Status;

public class ReviewException extends Exception {
    private final Status status;

    public ReviewException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public int getErrorCode() {
        return status.getStatusCode();
    }
}
