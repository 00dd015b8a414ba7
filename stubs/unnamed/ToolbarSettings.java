package unnamed;

/** Which parts of a toolbar are shown; extraState holds the observable flag of the extra part. */
public class ToolbarSettings {
    private final boolean primary;
    private final boolean secondary;
    private final boolean tertiary;
    public final Object extraState;

    public ToolbarSettings(boolean primary, boolean secondary, boolean tertiary, Object extraState) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extraState = extraState;
    }

    public boolean hasPrimary() {
        return primary;
    }

    public boolean hasSecondary() {
        return secondary;
    }

    public boolean hasTertiary() {
        return tertiary;
    }
}
