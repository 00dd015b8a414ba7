package unnamed;

/** Stands in for DataStore's Preferences.Pair: a key with the value to put under it. */
public final class PreferencePair<T> {
    public final PreferenceKey<T> key;
    public final T value;

    public PreferencePair(PreferenceKey<T> key, T value) {
        this.key = key;
        this.value = value;
    }
}
