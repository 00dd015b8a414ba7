package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stands in for a binding of listeners to a registry: the registry they go to and the current registration. */
public class Binding {
    /** Where listeners are registered: what is ready, what failed, the registrar and the listener. */
    public static class Registry {
        public final java.util.List<Object[]> registrations = new java.util.ArrayList<>();

        public void register(Object onReady, Object onFailure, Object registrar, Object listener) {
            registrations.add(new Object[]{onReady, onFailure, registrar, listener});
        }
    }

    public Registry registry = new Registry();
    public final AtomicReference<Object> current = new AtomicReference<>();
}
