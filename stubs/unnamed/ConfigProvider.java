package unnamed;

/**
 * Stands in for the OneSignal push SDK's config model store: hands out the current config model.
 */
public interface ConfigProvider {
    Object getConfig();

    /** The config model current at the moment of the call. */
    default Object currentConfig() {
        return getConfig();
    }
}
