/*
 * Stand-in for the OneSignal push SDK's holder of the application context for its dispatchers
 * (under this version's name): the first application context it is given.
 */
package unnamed;

import android.content.Context;

public final class DispatcherAppContext {
    public static final DispatcherAppContext INSTANCE = new DispatcherAppContext();

    public static volatile Context context;

    private DispatcherAppContext() {
    }
}
