/*
 * Drops one key from a subscriber set once it has vanished from a source list, then notifies
 * listeners. cleanUp reads the current KeyedEntry list from sourceFlow and collects their keys. It
 * acts only if the key is absent there, was present in subscribers, and is not in exclusions. The
 * KeyListener callbacks from the callbacks holder then receive the key in reverse order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public final class SubscriptionCleaner
    implements CleanupHandle {

    public final Object key;
    public final Set subscribers;
    public final Set exclusions;
    public final ValueHolder sourceFlow;
    public final ValueHolder callbacks;

    public SubscriptionCleaner(
        Object key, Set subscribers, Set exclusions,
        ValueHolder sourceFlow, ValueHolder callbacks
    ) {
        this.key = key;
        this.subscribers = subscribers;
        this.exclusions = exclusions;
        this.sourceFlow = sourceFlow;
        this.callbacks = callbacks;
    }

    @Override
    public final void cleanUp() {
        List entries = (List) this.sourceFlow.getValue();
        ArrayList keys;
        // RandomAccess lists are read by index without an iterator; other lists are iterated, with
        // capacity taken from the collection size or 10.
        if (entries instanceof RandomAccess) {
            keys = new ArrayList<>(entries.size());
            int size = entries.size();
            for (int i = 0; i < size; i++) {
                keys.add(((KeyedEntry) entries.get(i)).key);
            }
        } else {
            keys = new ArrayList<>(IterableUtils.collectionSizeOrDefault(entries, 10));
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                keys.add(((KeyedEntry) iterator.next()).key);
            }
        }

        Object key = this.key;
        // Solo avisa si la clave ya no está en la fuente, se quitó de los
        // suscriptores y no está excluida.
        if (!keys.contains(key) && this.subscribers.remove(key) && !this.exclusions.contains(key)) {
            List listeners = (List) this.callbacks.getValue();
            // Los callbacks se invocan del último al primero.
            if (listeners instanceof RandomAccess) {
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    ((KeyListener) listeners.get(i)).callback.invoke(key);
                }
            } else {
                Iterator iterator = CollectionUtils.reversed(listeners).iterator();
                while (iterator.hasNext()) {
                    ((KeyListener) iterator.next()).callback.invoke(key);
                }
            }
        }
    }
}
