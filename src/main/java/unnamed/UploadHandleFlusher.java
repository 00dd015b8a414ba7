/*
 * Assigns the given id to an UploadHandle, then flushes the builder's pending uploads. A
 * successful flush returns TRUE. A failed one logs an error, resets the id to null and returns
 * FALSE.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.function.Function;

public final class UploadHandleFlusher implements Function {
    public final RequestBuilder uploadManager;
    public final String handleId;

    public UploadHandleFlusher(RequestBuilder uploadManager, String handleId) {
        this.uploadManager = uploadManager;
        this.handleId = handleId;
    }

    @Override
    public final Object apply(Object input) {
        UploadHandle handle = (UploadHandle) input;
        handle.id = this.handleId;
        if (RequestBuilder.flush((Uploader) this.uploadManager.uploader, (ArrayList) this.uploadManager.pending)) {
            return Boolean.TRUE;
        }
        Log.e("FirebaseCrashlytics", "Unable to update handle and flush an in progress upload", null);
        // Reverting the id means a failed flush leaves the handle with no id set.
        handle.id = null;
        return Boolean.FALSE;
    }
}
