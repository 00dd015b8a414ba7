/*
 * Pairs an Android Intent with a completion holder created for each wrapper.
 */
package unnamed;

import android.content.Intent;

public final class IntentWrapper {
    public final Intent intent;
    public final TaskCompletionHolder pending = new TaskCompletionHolder();

    public IntentWrapper(Intent intent) {
        this.intent = intent;
    }
}
