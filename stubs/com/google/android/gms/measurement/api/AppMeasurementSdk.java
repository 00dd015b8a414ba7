package com.google.android.gms.measurement.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for Firebase Analytics' AppMeasurementSdk: a(listener) registers an event listener
 * (registerOnMeasurementEventListener). No events come from this build.
 */
public class AppMeasurementSdk {
    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void a(Object listener) {
        listeners.add(listener);
    }

    public List<Object> listeners() {
        return listeners;
    }
}
