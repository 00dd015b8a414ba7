/*
 * A PathDrawer subclass whose only override returns a fixed Firebase Performance trace event name.
 */
package unnamed;

public final class BackgroundTraceCounter extends PathDrawer {
    public static BackgroundTraceCounter instance;

    @Override
    public final String traceName() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }
}
