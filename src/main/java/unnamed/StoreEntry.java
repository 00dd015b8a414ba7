/*
 * Entry that pairs a key with its own new store, a reference count starting at zero and a
 * disposable flag. Equality, hashing and text cover all four fields.
 */
package unnamed;

public final class StoreEntry {
    public final Object key;
    /**
     * refCount and isDisposable can change and are part of equals and hashCode, so changing them
     * alters the hash of an entry already in a hash set.
     */
    public int refCount;
    public final EntryStore store;
    public boolean isDisposable;

    public StoreEntry(Object key) {
        EntryStore newStore = new EntryStore();
        this.key = key;
        this.store = newStore;
        this.refCount = 0;
        this.isDisposable = false;
    }

    
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StoreEntry)) {
            return false;
        }
        StoreEntry other = (StoreEntry) object;
        // The store is compared by identity, and each constructor makes a new store, so two
        // separately built entries are never equal, even when their keys are equal.
        return Objects2.areEqual(this.key, other.key) && this.store == other.store && this.refCount == other.refCount && this.isDisposable == other.isDisposable;
    }

    
    @Override
    public final int hashCode() {
        Object obj = this.key;
        // A null key counts as 0, and each later field is folded in with a multiplier of 31.
        return Boolean.hashCode(this.isDisposable) + StringFormatter.hashInt(this.refCount, (this.store.hashCode() + (((obj == null) ? 0 : obj.hashCode()) * 31)) * 31, 31);
    }

    
    @Override
    public final String toString() {
        return "Entry(key=" + this.key + ", store=" + this.store + ", refCount=" + this.refCount + ", isDisposable=" + this.isDisposable + ")";
    }
}
