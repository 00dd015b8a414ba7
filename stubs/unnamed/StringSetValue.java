package unnamed;

import androidx.datastore.preferences.PreferencesProto;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for DataStore's PreferencesProto.StringSet message: the strings of a string-set
 * preference, in order.
 */
public final class StringSetValue {
    private final List<String> strings = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public void addAllStrings(Iterable<?> values) {
        for (Object value : values) {
            // A null element is added as is, unlike protobuf's generated addAllStrings, which
            // throws NullPointerException for a null element.
            strings.add((String) value);
        }
    }

    public List<String> getStringsList() {
        return Collections.unmodifiableList(strings);
    }

    StringSetValue copy() {
        StringSetValue copy = new StringSetValue();
        copy.strings.addAll(strings);
        return copy;
    }

    PreferencesProto.StringSet toProto() {
        return PreferencesProto.StringSet.newBuilder().addAllStrings(strings).build();
    }

    static StringSetValue fromProto(PreferencesProto.StringSet proto) {
        StringSetValue value = new StringSetValue();
        value.strings.addAll(proto.getStringsList());
        return value;
    }

    /** The message's builder: changes go to instance, copied first if it was already built. */
    public static final class Builder {
        public Object instance = new StringSetValue();
        private boolean built;

        public void copyOnWrite() {
            if (built) {
                instance = ((StringSetValue) instance).copy();
                built = false;
            }
        }

        public Object build() {
            built = true;
            return instance;
        }
    }
}
