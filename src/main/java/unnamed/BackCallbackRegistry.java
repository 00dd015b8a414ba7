package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The back-handling registry a BackCallbackRegistrar builds on first use: it keeps the dispatcher
 * inputs registered with it, attached to the platform dispatcher, and a back press that reaches
 * them runs the registrar's fallback callback.
 */
public class BackCallbackRegistry {
    /**
     * The registrar whose fallback a back press runs. Each registry is tied to exactly one
     * registrar.
     */
    public final BackCallbackRegistrar registrar;
    public final Dispatchers dispatchers = new Dispatchers();

    public BackCallbackRegistry(BackCallbackRegistrar registrar) {
        this.registrar = registrar;
    }

    /** Runs the registrar's fallback (the activity's own back handling), when it has one. */
    public final void onBackPressed() {
        // When the registrar has no fallback, a back press that reaches this registry does
        // nothing.
        Runnable fallback = this.registrar.fallbackCallback;
        if (fallback != null) {
            fallback.run();
        }
    }

    /** The dispatcher inputs, each with the mode it was registered with. */
    public final class Dispatchers {
        public final List<BackDispatcherCallback> inputs = new ArrayList<>();
        /**
         * This list runs in step with inputs: modes.get(i) is the mode that inputs.get(i) was
         * registered with.
         */
        public final List<Integer> modes = new ArrayList<>();

        /** Adds the input once and attaches it, so back presses on its dispatcher reach this registry. */
        public final void register(BackDispatcherCallback input, int mode) {
            // An input registered again is ignored. It keeps its first mode and is attached only
            // once.
            if (this.inputs.contains(input)) {
                return;
            }
            this.inputs.add(input);
            this.modes.add(mode);
            input.attach(BackCallbackRegistry.this::onBackPressed);
        }
    }
}
