package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Firebase Analytics' stored flags (zzha): whether the deferred deep link was fetched. */
public final class MeasurementPrefs {
    public final AtomicBoolean deepLinkRetrieved = new AtomicBoolean();
}
