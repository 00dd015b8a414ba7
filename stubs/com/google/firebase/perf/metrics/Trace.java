/*
 * Stand-in for Firebase Performance's Trace (com.google.firebase.perf.metrics.Trace) with its
 * obfuscated fields as this version reads them: d the name, C and D the start and end timers,
 * e the counters, z the subtraces, y the sessions. Nothing is sent anywhere.
 */
package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.SessionInfo;
import unnamed.TraceCounter;

public class Trace {
    /** The trace's name. */
    public final String d;

    /** When the trace started. */
    public final Timer C;

    /** When the trace stopped; null while it runs. */
    public Timer D;

    /** The counters by name. */
    public final Map<String, TraceCounter> e = new ConcurrentHashMap<>();

    /** The traces started inside this one. */
    public final ArrayList<Trace> z = new ArrayList<>();

    /** The sessions the trace ran in; read under its own lock. */
    public final List<SessionInfo> y = Collections.synchronizedList(new ArrayList<>());

    private final Map<String, String> attributes = new ConcurrentHashMap<>();

    public Trace(String name) {
        this.d = name;
        this.C = new Timer();
    }

    public void stop() {
        // A second stop moves the end time, whereas Firebase ignores stop on a trace already
        // stopped.
        this.D = new Timer();
    }

    public Map<String, String> getAttributes() {
        return new java.util.HashMap<>(attributes);
    }

    /** Stands in for com.google.firebase.perf.util.Timer: a wall-clock start in microseconds and a monotonic reading. */
    public static final class Timer {
        /** Wall-clock microseconds at creation. */
        public final long a;

        private final long nanos;

        public Timer() {
            this.a = System.currentTimeMillis() * 1000L;
            this.nanos = System.nanoTime();
        }

        /** Microseconds from this timer to [end]. */
        public long c(Timer end) {
            return (end.nanos - this.nanos) / 1000L;
        }
    }
}
