package androidx.work.impl;

/**
 * Stands in for WorkManager's Room database as the enqueue path uses it: a transaction that is
 * begun, marked successful and ended (nothing is stored here).
 */
public class WorkDatabase {
    private int depth;
    private boolean successful;

    public void beginTransaction() {
        depth++;
        successful = false;
    }

    public void setTransactionSuccessful() {
        successful = true;
    }

    public void endTransaction() {
        if (depth > 0) {
            depth--;
        }
    }

    public boolean inTransaction() {
        return depth > 0;
    }
}
