/*
 * Stand-in for WorkManager's androidx.work.impl.WorkDatabase (a Room database of work specs). No
 * SQLite here: it keeps the ids of the enqueued work and whether each has been handed to the
 * schedulers, and its transactions are a reentrant lock that keeps a failed enqueue's ids out.
 */
package androidx.work.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class WorkDatabase {
    private final ReentrantLock lock = new ReentrantLock();
    /** Enqueued work ids, each mapped to whether a scheduler has taken it. */
    private final LinkedHashMap<String, Boolean> work = new LinkedHashMap<>();
    private LinkedHashMap<String, Boolean> pending;
    private boolean successful;

    public void beginTransaction() {
        lock.lock();
        if (lock.getHoldCount() == 1) {
            pending = new LinkedHashMap<>(work);
            successful = false;
        }
    }

    public void setTransactionSuccessful() {
        successful = true;
    }

    /** Ends a transaction: the outermost one keeps its changes only if marked successful. */
    public void endTransaction() {
        try {
            if (lock.getHoldCount() == 1) {
                if (successful) {
                    work.clear();
                    work.putAll(pending);
                }
                pending = null;
            }
        } finally {
            lock.unlock();
        }
    }

    private Map<String, Boolean> current() {
        return lock.isHeldByCurrentThread() && pending != null ? pending : work;
    }

    /** Adds work ids not yet enqueued; true when any was new. */
    public boolean insertWork(List<String> ids) {
        lock.lock();
        try {
            boolean added = false;
            Map<String, Boolean> map = current();
            for (String id : ids) {
                if (!map.containsKey(id)) {
                    map.put(id, Boolean.FALSE);
                    added = true;
                }
            }
            return added;
        } finally {
            lock.unlock();
        }
    }

    /** The enqueued ids no scheduler has taken yet, now marked as taken. */
    public List<String> takeUnscheduled() {
        lock.lock();
        try {
            ArrayList<String> ids = new ArrayList<>();
            for (Map.Entry<String, Boolean> entry : current().entrySet()) {
                if (!entry.getValue()) {
                    ids.add(entry.getKey());
                    entry.setValue(Boolean.TRUE);
                }
            }
            return ids;
        } finally {
            lock.unlock();
        }
    }
}
