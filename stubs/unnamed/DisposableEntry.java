package unnamed;

import java.util.Map;

/**
 * Stands in for the DisposableEffectResult of several effects, by kind: 0 unregisters an event
 * holder from its owner; 1 and 2 remove a resume or start effect's observer from its lifecycle and
 * run the effect's stop part; 5 saves a SaveableStateHolder entry's state and frees its key.
 */
public final class DisposableEntry {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public DisposableEntry(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public void dispose() {
        switch (kind) {
            case 0:
                ((ActionOwnerHolder) first).unregister(second, (EventHolder) third);
                break;
            case 1:
            case 2:
                ((LifecycleHost) first).getLifecycle().removeObserver(second);
                LifecycleHelper.runStop((ValueBox) third);
                break;
            case 5: {
                ListenerRegistry registry = (ListenerRegistry) first;
                Map saved = ((ListenerHandle) third).performSave();
                if (saved.isEmpty()) {
                    registry.pending.remove(second);
                } else {
                    registry.pending.put(second, saved);
                }
                registry.entries.remove(second);
                break;
            }
            default:
                break;
        }
    }
}
