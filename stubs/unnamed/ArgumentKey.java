package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for Play services' flag-registration key (the first half of an ArgumentPair): the
 * listener entries registered under it, which ProtoNotifier walks when a flag update arrives.
 */
public final class ArgumentKey {
    public final CopyOnWriteArrayList<ListenerEntry> entries = new CopyOnWriteArrayList<>();
}
