/*
 * Stand-in for Firebase Performance's TraceMetric protobuf message and its builder (protobuf lite's
 * copy-on-write builder: copyOnWrite, then the instance is changed).
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Only build() marks the message as handed out, and the next setter copies it before writing, so
 * the built message keeps its values; e.g. setName("a"), build(), setName("b") leaves the first
 * message named "a". The copy shares the subtrace objects.
 */
public final class TraceMetricMessage {
    public String name = "";
    public long clientStartTimeUs;
    public long durationUs;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<TraceMetricMessage> subtraces = new ArrayList<>();
    private final Map<String, String> customAttributes = new LinkedHashMap<>();
    private final List<SessionInfo> perfSessions = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public Map<String, String> mutableCustomAttributes() {
        return customAttributes;
    }

    public void addAllPerfSessions(Iterable<? extends SessionInfo> sessions) {
        for (SessionInfo session : sessions) {
            perfSessions.add(session);
        }
    }

    private TraceMetricMessage copy() {
        TraceMetricMessage copy = new TraceMetricMessage();
        copy.name = name;
        copy.clientStartTimeUs = clientStartTimeUs;
        copy.durationUs = durationUs;
        copy.counters.putAll(counters);
        copy.subtraces.addAll(subtraces);
        copy.customAttributes.putAll(customAttributes);
        copy.perfSessions.addAll(perfSessions);
        return copy;
    }

    /** The builder: every change goes to its own copy of the message. */
    public static final class Builder {
        public TraceMetricMessage instance = new TraceMetricMessage();
        private boolean built;

        /** Makes the instance this builder's own before it is changed. */
        public void copyOnWrite() {
            if (built) {
                instance = instance.copy();
                built = false;
            }
        }

        public Builder setName(String name) {
            copyOnWrite();
            instance.name = name;
            return this;
        }

        public Builder setClientStartTimeUs(long value) {
            copyOnWrite();
            instance.clientStartTimeUs = value;
            return this;
        }

        public Builder setDurationUs(long value) {
            copyOnWrite();
            instance.durationUs = value;
            return this;
        }

        public Builder putCounter(long value, String name) {
            copyOnWrite();
            instance.counters.put(name, value);
            return this;
        }

        public Builder addSubtrace(TraceMetricMessage subtrace) {
            copyOnWrite();
            instance.subtraces.add(subtrace);
            return this;
        }

        public TraceMetricMessage build() {
            built = true;
            return instance;
        }
    }
}
