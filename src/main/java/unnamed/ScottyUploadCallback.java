/*
 * Upload callback that closes the current stream on every outcome and then decides whether the
 * upload is finished. Unrecoverable errors, a null response and non-retryable statuses call
 * notifyUploadComplete, while retryable statuses return without reporting. notifyUploadComplete
 * submits a SessionRequest for the session id through the owner's request builder, on SDK 37 or
 * later only.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.google.uploader.client.TransferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class ScottyUploadCallback extends AbstractCallback {

    public final byte mode;
    public final UploadOwner owner;
    public final String sessionId;

    /** Stream being uploaded; closed once the upload returns or fails. */
    public volatile UploadSource uploadStream;

    public ScottyUploadCallback(UploadOwner owner, String sessionId, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.sessionId = sessionId;
    }

    /**
     * Incoming messages are ignored.
     */
    public final void onMessage(String message) {
    }

    @Override
    public final void onUploadError(TransferException e) {
        this.closeStream();
        // A null exception, or one whose code is recoverable, only closes the stream and leaves
        // completion unreported.
        if (e != null && !UploadErrors.isRecoverable(e.a)) {
            // Can't resume this, so consider it done.
            Log.w("FirebaseCrashlytics", "Scotty upload is in an unrecoverable state!", null);
            this.notifyUploadComplete();
        }
    }

    @Override
    public final void onUploadResponse(UploadResponse response) {
        // The stream is closed before the response is checked, so it is released even when a
        // retryable status returns early.
        this.closeStream();
        if (response != null) {
            switch (response.statusCode) {
                case 200: // OK
                    break;
                case 408: // Request timeout
                case 425: // Too early
                case 429: // Too many requests
                case 500: // Internal server error
                case 502: // Bad gateway
                case 503: // Service unavailable
                case 504: // Gateway timeout
                    // Retryable status: completion is not reported.
                    return;
                default:
                    break;
            }
        }
        // A null response skips the switch and is reported as complete without logging.
        if (response == null) {
            this.notifyUploadComplete();
            return;
        }
        final int statusCode = response.statusCode;
        // The upload id comes from the X-GUploader-UploadID response header and is used only in
        // the log line.
        final String uploadId = ((TaggedHolder) response.headers).getHeader("X-GUploader-UploadID");
        String respBody;
        // Below API 33 (TIRAMISU) the body is not read and an empty string is logged instead,
        // since InputStream.readAllBytes needs API 33.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            respBody = "";
        } else {
            // try-with-resources closes the body stream. A read failure logs the exception message
            // in place of the body.
            try (InputStream inputStream = (InputStream) response.body) {
                respBody = new String(inputStream.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException exc) {
                respBody = exc.getMessage();
            }
        }
        final String logMessage =
                "Scotty upload returned; status "
                        + statusCode
                        + ", uploadId: "
                        + uploadId
                        + ": "
                        + respBody;
        // The message is only written when debug logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", logMessage, null);
        }
        this.notifyUploadComplete();
    }

    public final void closeStream() {
        // Nothing happens when no stream is set.
        if (this.uploadStream == null) {
            return;
        }
        try {
            this.uploadStream.close();
        } finally {
            // The field is cleared in finally, so a close that throws still leaves no stream
            // behind and a later call returns early.
            this.uploadStream = null;
        }
    }

    public final void notifyUploadComplete() {
        final byte currentMode = this.mode;
        final String localSessionId = this.sessionId;
        final UploadOwner localOwner = this.owner;
        // Every mode takes the default branch, so mode does not change the behaviour.
        switch (currentMode) {
            default:
                RequestBuilder b = localOwner.requestBuilder;
                // Before SDK 37 nothing is submitted, so completion has no effect on older
                // devices.
                if (Build.VERSION.SDK_INT >= 37) {
                    b.submit(new SessionRequest(b, localSessionId));
                }
                break;
        }
    }
}
