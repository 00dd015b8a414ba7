package unnamed;

/**
 * Stands in for Hilt's EntryPoints.get: a generated component implements every entry point of
 * its scope, so the entry point is the component itself, seen through the entry point's type.
 */
public final class Hilt {
    private Hilt() {
    }

    public static Object entryPoint(Object component, Class entryPoint) {
        return entryPoint.cast(component);
    }
}
