package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

/**
 * Handles the one-off events the search screen's view model sends (tag 1), with the close and
 * link callbacks and the activity. The events and their handling are not part of this source, so
 * an event fails rather than be handled wrongly.
 */
public final class ActivityCallback implements Function1<Object, Object> {
    public final Supplier2 onClose;
    public final Function1 onOpenLink;
    public final Activity activity;
    public final byte tag;

    public ActivityCallback(Supplier2 onClose, Function1 onOpenLink, Activity activity, byte tag) {
        this.onClose = onClose;
        this.onOpenLink = onOpenLink;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object event) {
        throw new UnsupportedOperationException("Search screen event " + event + " is not handled in this source");
    }
}
