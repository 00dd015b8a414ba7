package unnamed;

/** Stands in for a default id the connect button reads under this version's name UiDefaults. */
public final class UiDefaults {
    public static final int buttonId = 0;

    private UiDefaults() {
    }
}
