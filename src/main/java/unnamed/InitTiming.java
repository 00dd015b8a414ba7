package unnamed;

/**
 * Lists two initialisation timings, and $ENTRIES holds them in declaration order.
 */
public enum InitTiming {
    IMMEDIATE,
    APP_STARTUP;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
