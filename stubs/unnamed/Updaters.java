package unnamed;

/**
 * Stand-in for Compose's Updater.set: applies a setter to the node being emitted when the value
 * changed. No node tree is built here (see {@link Composer}), so there is no node to apply it to.
 */
public final class Updaters {
    private Updaters() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        // Only the remembered value is refreshed; unlike Compose's Updater.set, the setter never
        // runs.
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
        }
    }

    /** Compose's Updater.set of the composite key hash setter's block: nothing to apply it to here. */
    public static void applyKeyHash(Composer composer) {
    }

}
