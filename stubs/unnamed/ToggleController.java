package unnamed;

/**
 * Two switches an effect turns on while it is in the composition: primary is enabled and secondary
 * active; the effect's disposal turns them off again.
 */
public final class ToggleController {
    public final Enableable primary;
    public final Activatable secondary;

    public ToggleController(Enableable primary, Activatable secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public interface Enableable {
        void setEnabled(boolean enabled);
    }

    public interface Activatable {
        void setActive(boolean active);
    }
}
