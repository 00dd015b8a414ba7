package unnamed;

/** Stands in for activity-compose's LocalActivity: a is the local of the hosting Activity. */
public final class LocalActivity {
    /**
     * Null when not provided; activity-compose instead finds the Activity through LocalContext.
     */
    public static final ProvidableContextLocal a = new ProvidableContextLocal(() -> null, (byte) 0);

    private LocalActivity() {
    }
}
