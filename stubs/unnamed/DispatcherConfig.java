/*
 * Stand-in for the OneSignal push SDK's dispatcher settings object (under this version's name);
 * its callers only reach the object itself.
 */
package unnamed;

public final class DispatcherConfig {
    public static final DispatcherConfig INSTANCE = new DispatcherConfig();

    private DispatcherConfig() {
    }
}
