/*
 * Stand-in for FirebaseApp's component registry under this version's name: the default app
 * hands out one instance per component class (here only the remote config factory is asked for).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AppRegistry {
    private static final AppRegistry DEFAULT = new AppRegistry();

    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppRegistry() {
        components.put(RemoteConfigFactory.class, new RemoteConfigFactory());
    }

    /** The default app (FirebaseApp.getInstance()). */
    public static AppRegistry instance() {
        return DEFAULT;
    }

    public synchronized Object getComponent(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            throw new IllegalStateException("no component " + type.getName());
        }
        return component;
    }
}
