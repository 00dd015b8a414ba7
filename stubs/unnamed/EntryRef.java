package unnamed;

/** Stands in for lifecycle-viewmodel-compose's reference to a shared store entry: release counts one holder less and drops the entry once it is disposable and unheld. */
public final class EntryRef {
    public final StoreEntry entry;
    public final ScopeHolder holder;
    public final Object key;

    public EntryRef(StoreEntry entry, ScopeHolder holder, Object key) {
        this.entry = entry;
        this.holder = holder;
        this.key = key;
    }

    public void release() {
        entry.refCount--;
        if (entry.isDisposable && entry.refCount <= 0) {
            holder.getStore().dispose(key);
        }
    }
}
