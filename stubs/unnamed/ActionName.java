/*
 * Stand-in for Android's Intent under the name SettingsConstants builds one by: an intent for one action.
 */
package unnamed;

import android.content.Intent;

public class ActionName extends Intent {
    public ActionName(String action) {
        super(action);
    }
}
