package unnamed;

import android.os.Bundle;

/** Firebase Analytics' OnEventListener: told of each logged event. */
public interface MeasurementEventListener {
    void onEvent(String origin, String name, Bundle params);
}
