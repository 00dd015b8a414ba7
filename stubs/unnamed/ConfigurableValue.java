package unnamed;

/** A provided wrapper around {@link Settings}. */
public final class ConfigurableValue {
    public final Settings value;

    public ConfigurableValue(Settings value) {
        this.value = value;
    }
}
