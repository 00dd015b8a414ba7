package unnamed;

import kotlin.Lazy;

/**
 * The browser screen's listener: eventHandler gives the function browser events are passed to
 * (PageStartedEvent, RenderProcessGoneEvent), context the context its messages are shown in. Both
 * are read lazily, when an event comes.
 */
public final class BrowserListenerImpl implements BrowserListener {
    public final Lazy eventHandler;
    public final Lazy context;

    /**
     * Takes the Lazy holders unread, so building the listener creates neither the handler nor the
     * context.
     */
    public BrowserListenerImpl(Lazy eventHandler, Lazy context) {
        this.eventHandler = eventHandler;
        this.context = context;
    }
}
