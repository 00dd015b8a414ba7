package unnamed;

import android.content.Intent;

/**
 * Stands in for AndroidX Activity's ActivityResult: the result code and data an activity started
 * for a result answered with.
 */
public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + resultCode + ", data=" + data + '}';
    }
}
