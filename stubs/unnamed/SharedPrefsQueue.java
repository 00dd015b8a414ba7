/*
 * Stands in for Firebase Messaging's SharedPreferencesQueue (topic operations kept in
 * preferences), as DispatchTask2 kind 26 writes it out.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class SharedPrefsQueue {
    public final Object queue = new ArrayDeque<String>();
    public final Object prefs;

    public SharedPrefsQueue(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
