package unnamed;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

/** The API 29 calls of content capture (AndroidX's ContentCaptureSessionCompat.Api29Impl). */
public final class AutofillHelper {
    private AutofillHelper() {
    }

    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parentId, long virtualChildId) {
        return session.newAutofillId(parentId, virtualChildId);
    }
}
