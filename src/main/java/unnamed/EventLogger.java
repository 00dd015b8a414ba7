/*
 * Sink for one event: group, name, parameter Bundle and timestamp.
 */
package unnamed;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String group, String eventName, Bundle params, long timestamp);
}
