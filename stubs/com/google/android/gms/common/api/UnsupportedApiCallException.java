// Stand-in for Play services' com.google.android.gms.common.api.UnsupportedApiCallException: the
// device's Play services lack the feature a call needs.
package com.google.android.gms.common.api;

public final class UnsupportedApiCallException extends UnsupportedOperationException {
    /**
     * This takes a message, where Play services' constructor takes the missing Feature.
     */
    public UnsupportedApiCallException(String message) {
        super(message);
    }
}
