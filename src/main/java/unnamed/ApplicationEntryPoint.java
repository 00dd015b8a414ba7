package unnamed;

/**
 * The entry points the Application uses on the component: the App's own side (AppComponent) and
 * the startup entry point its onCreate looks up.
 */
public interface ApplicationEntryPoint extends AppComponent, StartupEntryPoint {
}
