// Stand-in for Play services' com.google.android.gms.common.api.internal.zaar, an API client's
// connecting state as the tasks run under its lock reach it: zas() is the client's lock, zar() the
// client, whose zas(e) hands a task's failure to the main thread to be thrown there.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class zaar {
    private final Lock lock = new ReentrantLock();
    private final Client client = new Client();

    public Lock zas() {
        return lock;
    }

    public Client zar() {
        return client;
    }

    /** The API client: a failure of work done under the lock is thrown on the main thread. */
    public static final class Client {
        public void zas(RuntimeException e) {
            new Handler(Looper.getMainLooper()).post(() -> {
                throw e;
            });
        }
    }
}
