package unnamed;

/**
 * Entry point the App looks up on its component at start, to reach the bindings its startup jobs
 * run with.
 */
public interface StartupEntryPoint {
}
