package unnamed;

import androidx.datastore.preferences.PreferencesProto;

/**
 * The when-mapping of DataStore's preferences serializer over PreferencesProto.Value.ValueCase
 * ordinals: 1 boolean, 2 float, 3 double, 4 int, 5 long, 6 string, 7 string set, 8 bytes, 9 not set.
 */
public final class ValueCaseMapping {
    private ValueCaseMapping() {
    }

    public static final int[] CASES = new int[PreferencesProto.Value.ValueCase.values().length];

    static {
        CASES[PreferencesProto.Value.ValueCase.BOOLEAN.ordinal()] = 1;
        CASES[PreferencesProto.Value.ValueCase.FLOAT.ordinal()] = 2;
        CASES[PreferencesProto.Value.ValueCase.DOUBLE.ordinal()] = 3;
        CASES[PreferencesProto.Value.ValueCase.INTEGER.ordinal()] = 4;
        CASES[PreferencesProto.Value.ValueCase.LONG.ordinal()] = 5;
        CASES[PreferencesProto.Value.ValueCase.STRING.ordinal()] = 6;
        CASES[PreferencesProto.Value.ValueCase.STRING_SET.ordinal()] = 7;
        CASES[PreferencesProto.Value.ValueCase.BYTES.ordinal()] = 8;
        CASES[PreferencesProto.Value.ValueCase.VALUE_NOT_SET.ordinal()] = 9;
    }
}
