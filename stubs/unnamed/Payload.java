package unnamed;

import androidx.datastore.preferences.PreferencesProto;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for DataStore's PreferencesProto.PreferenceMap message: the stored preferences by
 * name. Its wire form is the real PreferencesProto's, to which it hands parsing and encoding.
 */
public final class Payload extends androidx.datastore.preferences.protobuf.e {
    private final Map<String, PreferenceValue> preferences = new LinkedHashMap<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Parses a stored map; malformed bytes throw InvalidProtocolBufferException. */
    public static Payload parseFrom(InputStream stream) throws IOException {
        PreferencesProto.PreferenceMap proto = PreferencesProto.PreferenceMap.parseFrom(stream);
        Payload payload = new Payload();
        for (Map.Entry<String, PreferencesProto.Value> entry : proto.getPreferencesMap().entrySet()) {
            payload.preferences.put(entry.getKey(), PreferenceValue.fromProto(entry.getValue()));
        }
        return payload;
    }

    public Map<String, PreferenceValue> getPreferencesMap() {
        return Collections.unmodifiableMap(preferences);
    }

    public Map<String, PreferenceValue> mutablePreferencesMap() {
        return preferences;
    }

    @Override
    public int a(Object schema) {
        return toProto().getSerializedSize();
    }

    @Override
    public void k(StreamEncoder output) {
        output.write(toProto().toByteArray());
    }

    private PreferencesProto.PreferenceMap toProto() {
        PreferencesProto.PreferenceMap.Builder builder = PreferencesProto.PreferenceMap.newBuilder();
        for (Map.Entry<String, PreferenceValue> entry : preferences.entrySet()) {
            builder.putPreferences(entry.getKey(), entry.getValue().toProto());
        }
        return builder.build();
    }

    Payload copy() {
        Payload copy = new Payload();
        copy.preferences.putAll(preferences);
        return copy;
    }

    /** The message's builder: changes go to instance, copied first if it was already built. */
    public static final class Builder {
        public Object instance = new Payload();
        private boolean built;

        public void copyOnWrite() {
            if (built) {
                instance = ((Payload) instance).copy();
                built = false;
            }
        }

        public Object build() {
            built = true;
            return instance;
        }
    }

    /** In the text-layout role: the left and top edges of a character's box. */
    public float left;
    public float top;
}
