package unnamed;

/** Stands in for DataStore's Preferences.Pair: a key with the value to put under it. */
public final class PreferencePair {
    public final PreferenceKey<?> key;
    public final Object value;

    public PreferencePair(PreferenceKey<?> key, Object value) {
        this.key = key;
        this.value = value;
    }
}
