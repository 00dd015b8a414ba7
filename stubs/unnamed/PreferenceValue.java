package unnamed;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.ByteString;

/**
 * Stands in for DataStore's PreferencesProto.Value message: one preference's value, of one of the
 * eight kinds. getValueCase is the kind's position in PreferencesProto.Value.ValueCase plus one
 * (BOOLEAN 1 ... BYTES 8, VALUE_NOT_SET 9).
 */
public final class PreferenceValue {
    private PreferencesProto.Value.ValueCase valueCase = PreferencesProto.Value.ValueCase.VALUE_NOT_SET;
    private Object value;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Answers an int here, where the generated message answers the ValueCase enum itself.
     */
    public int getValueCase() {
        return valueCase.ordinal() + 1;
    }

    /**
     * The setters are public on the message here; in generated protobuf-lite code they are private
     * and reached only through the builder.
     */
    public void setBoolean(boolean v) {
        set(PreferencesProto.Value.ValueCase.BOOLEAN, v);
    }

    public void setFloat(float v) {
        set(PreferencesProto.Value.ValueCase.FLOAT, v);
    }

    public void setDouble(double v) {
        set(PreferencesProto.Value.ValueCase.DOUBLE, v);
    }

    public void setInteger(int v) {
        set(PreferencesProto.Value.ValueCase.INTEGER, v);
    }

    public void setLong(long v) {
        set(PreferencesProto.Value.ValueCase.LONG, v);
    }

    public void setString(String v) {
        set(PreferencesProto.Value.ValueCase.STRING, v);
    }

    public void setStringSet(StringSetValue v) {
        set(PreferencesProto.Value.ValueCase.STRING_SET, v);
    }

    public void setBytes(ByteString v) {
        set(PreferencesProto.Value.ValueCase.BYTES, v);
    }

    public boolean getBoolean() {
        return valueCase == PreferencesProto.Value.ValueCase.BOOLEAN && (Boolean) value;
    }

    public float getFloat() {
        return valueCase == PreferencesProto.Value.ValueCase.FLOAT ? (Float) value : 0f;
    }

    public double getDouble() {
        return valueCase == PreferencesProto.Value.ValueCase.DOUBLE ? (Double) value : 0d;
    }

    public int getInteger() {
        return valueCase == PreferencesProto.Value.ValueCase.INTEGER ? (Integer) value : 0;
    }

    public long getLong() {
        return valueCase == PreferencesProto.Value.ValueCase.LONG ? (Long) value : 0L;
    }

    public String getString() {
        return valueCase == PreferencesProto.Value.ValueCase.STRING ? (String) value : "";
    }

    public StringSetValue getStringSet() {
        return valueCase == PreferencesProto.Value.ValueCase.STRING_SET ? (StringSetValue) value : new StringSetValue();
    }

    public ByteString getBytes() {
        return valueCase == PreferencesProto.Value.ValueCase.BYTES ? (ByteString) value : ByteString.EMPTY;
    }

    private void set(PreferencesProto.Value.ValueCase valueCase, Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.valueCase = valueCase;
        this.value = value;
    }

    PreferenceValue copy() {
        PreferenceValue copy = new PreferenceValue();
        copy.valueCase = valueCase;
        copy.value = value;
        return copy;
    }

    PreferencesProto.Value toProto() {
        PreferencesProto.Value.Builder builder = PreferencesProto.Value.newBuilder();
        switch (valueCase) {
            case BOOLEAN:
                builder.setBoolean((Boolean) value);
                break;
            case FLOAT:
                builder.setFloat((Float) value);
                break;
            case DOUBLE:
                builder.setDouble((Double) value);
                break;
            case INTEGER:
                builder.setInteger((Integer) value);
                break;
            case LONG:
                builder.setLong((Long) value);
                break;
            case STRING:
                builder.setString((String) value);
                break;
            case STRING_SET:
                builder.setStringSet(((StringSetValue) value).toProto());
                break;
            case BYTES:
                builder.setBytes((ByteString) value);
                break;
            default:
                break;
        }
        return builder.build();
    }

    static PreferenceValue fromProto(PreferencesProto.Value proto) {
        PreferenceValue value = new PreferenceValue();
        switch (proto.getValueCase()) {
            case BOOLEAN:
                value.setBoolean(proto.getBoolean());
                break;
            case FLOAT:
                value.setFloat(proto.getFloat());
                break;
            case DOUBLE:
                value.setDouble(proto.getDouble());
                break;
            case INTEGER:
                value.setInteger(proto.getInteger());
                break;
            case LONG:
                value.setLong(proto.getLong());
                break;
            case STRING:
                value.setString(proto.getString());
                break;
            case STRING_SET:
                value.setStringSet(StringSetValue.fromProto(proto.getStringSet()));
                break;
            case BYTES:
                value.setBytes(proto.getBytes());
                break;
            default:
                break;
        }
        return value;
    }

    /** The message's builder: changes go to instance, copied first if it was already built. */
    public static final class Builder {
        public Object instance = new PreferenceValue();
        private boolean built;

        public void copyOnWrite() {
            if (built) {
                instance = ((PreferenceValue) instance).copy();
                built = false;
            }
        }

        public Object build() {
            built = true;
            return instance;
        }
    }
}
