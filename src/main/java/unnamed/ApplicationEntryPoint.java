package unnamed;

/**
 * The entry points the Application uses on the component: the App's own side (AppComponent), the
 * startup entry point its onCreate looks up, and the graph the size-class previews look up through
 * the application context (AppGraph).
 */
public interface ApplicationEntryPoint extends AppComponent, StartupEntryPoint, AppGraph {
}
