/*
 * Deferred store query: it captures the owner, three strings and a mode, and on call runs either a
 * plain or a distinct query against the owner's helper store.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final byte mode;
    public final String key;
    public final String tag;
    public final String value;
    public final QueryOwner owner;

    public QueryCallable(final QueryOwner owner, final String key, final String tag, final String value, final byte mode) {
        this.mode = mode;
        this.key = key;
        this.tag = tag;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // Modes 0 and 1 run query. Mode 2 and every other byte value, such as 5 or -1, run
        // queryDistinct.
        switch (this.mode) {
            case 0: {
                // Every branch calls ensureOpen and then checkStore before touching the store, so
                // both checks run ahead of each query.
                this.owner.helper.ensureOpen();
                QueryHelper.checkStore(owner.helper.store);
                return owner.helper.store.query(key, tag, value);
            }
            case 1: {
                this.owner.helper.ensureOpen();
                QueryHelper.checkStore(owner.helper.store);
                return owner.helper.store.query(key, tag, value);
            }
            case 2: {
                this.owner.helper.ensureOpen();
                QueryHelper.checkStore(owner.helper.store);
                return owner.helper.store.queryDistinct(key, tag, value);
            }
            default: {
                this.owner.helper.ensureOpen();
                QueryHelper.checkStore(owner.helper.store);
                return owner.helper.store.queryDistinct(key, tag, value);
            }
        }
    }
}
