package unnamed;

import kotlin.Lazy;

/**
 * The browser screen's listener: onPageStarted gives the function browser events are passed to
 * (PageStartedEvent, RenderProcessGoneEvent), context the context its messages are shown in. Both
 * are read lazily, when an event comes.
 */
public final class BrowserListenerImpl implements BrowserListener {
    public final Lazy onPageStarted;
    public final Lazy context;

    public BrowserListenerImpl(Lazy onPageStarted, Lazy context) {
        this.onPageStarted = onPageStarted;
        this.context = context;
    }
}
