package unnamed;

import java.util.WeakHashMap;

/** Objects registered while they live, held weakly (Compose's tooling registry of compositions). */
public final class WeakRegistry {
    public static final WeakHashMap entries = new WeakHashMap();

    private WeakRegistry() {
    }
}
