package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The slot a VPN session waits in between being kept and being taken back at start (the
 * graph's socketFactory binding): the start check takes what the slot holds, leaving it empty,
 * and hands a filled one to the session restorer.
 */
public final class ConsentStore {
    public final LocalStore store;
    public final RequestBuilder sessionRestorer;
    public final AtomicReference<SessionSlot> slot = new AtomicReference<>(EmptySessionSlot.INSTANCE);

    public ConsentStore(LocalStore store, RequestBuilder sessionRestorer) {
        this.store = store;
        this.sessionRestorer = sessionRestorer;
    }
}
