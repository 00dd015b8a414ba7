package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;

import kotlin.jvm.functions.Function0;

/** The click of a remote action's context menu item (kind 10): sends the action's intent. */
public final class RemoteActionClick implements Function0<Object> {
    public final RemoteAction action;
    public final byte kind;

    public RemoteActionClick(RemoteAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            action.getActionIntent().send();
        } catch (PendingIntent.CanceledException e) {
            // The action's app no longer accepts it.
        }
        return kotlin.Unit.INSTANCE;
    }
}
