/*
 * Stands in for Firebase's heartbeat storage (under this version's name), made for an app's
 * context and key. Plain stand-in: heartbeats are sent nowhere here, so it keeps none.
 */
package unnamed;

import android.content.Context;

public final class ContextStore {
    public ContextStore(Context context, String name) {
    }
}
