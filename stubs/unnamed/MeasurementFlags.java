package unnamed;

/** Firebase Analytics' internal feature flags (zzfy) that the app's code reads. */
public final class MeasurementFlags {
    /** Whether a deferred deep link that fails validation still logs a campaign event. */
    public static final String DEEP_LINK_CAMPAIGN = "measurement.deferred_deep_link.campaign";

    private MeasurementFlags() {
    }
}
