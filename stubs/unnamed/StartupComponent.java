package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A library component that is initialised by key, either at once or at app startup. Components
 * register themselves; entries() lists them in registration order.
 */
public interface StartupComponent {
    List<StartupComponent> REGISTERED = Collections.synchronizedList(new ArrayList<>());

    String key();

    InitTiming timing();

    static Iterable entries() {
        synchronized (REGISTERED) {
            return new ArrayList<>(REGISTERED);
        }
    }

    static void register(StartupComponent component) {
        REGISTERED.add(component);
    }
}
