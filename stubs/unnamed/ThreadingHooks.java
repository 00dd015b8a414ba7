/*
 * Stand-in for the OneSignal push SDK's threading test hooks object (under this version's name);
 * its callers only reach the object itself.
 */
package unnamed;

public final class ThreadingHooks {
    public static final ThreadingHooks INSTANCE = new ThreadingHooks();

    private ThreadingHooks() {
    }
}
