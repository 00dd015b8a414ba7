package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/**
 * Firebase Analytics' event logger (zzli): events are kept in order, as nothing is uploaded from
 * this build. service is the runtime it belongs to.
 */
public final class MeasurementScion {
    public final Object service;
    public final List<Object[]> events = new ArrayList<>();

    public MeasurementScion(Object service) {
        this.service = service;
    }

    public void logEvent(String origin, String name, Bundle params) {
        events.add(new Object[]{origin, name, params});
    }

    public void logEventFull(String origin, String name, Bundle params, boolean fromApp, boolean checkConsent, long timestampMillis, long elapsedMillis) {
        events.add(new Object[]{origin, name, params, timestampMillis});
    }
}
