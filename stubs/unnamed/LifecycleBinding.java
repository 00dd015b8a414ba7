package unnamed;

/** Stands in for Compose runtime's DisposableEffectResult of a lifecycle effect; dispose undoes what the effect set up. Kind 3 removes the observer (second) from the owner's (first) lifecycle; kind 4 releases the store entry reference (first). */
public final class LifecycleBinding {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public LifecycleBinding(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public void dispose() {
        if (kind == 3) {
            if (first != null) {
                ((LifecycleOwner) first).getLifecycle().removeObserver(second);
            }
        } else if (kind == 4) {
            ((EntryRef) first).release();
        }
    }
}
