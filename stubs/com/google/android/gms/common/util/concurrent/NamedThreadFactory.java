package com.google.android.gms.common.util.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stands in for Play services' NamedThreadFactory: threads from the default factory, all given
 * the one name.
 */
public class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final ThreadFactory delegate = Executors.defaultThreadFactory();

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        thread.setName(this.name);
        return thread;
    }
}
